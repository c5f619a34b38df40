package app.model5

import analytics.AnalyticsProvider

/**
 * Exposes a title, a list of analytics providers and arbitrary attributes.
 */
internal interface ParticularsInfo
{
	val title: String

	val items: List<AnalyticsProvider>

	val attributes: Map<String, Any>
}
