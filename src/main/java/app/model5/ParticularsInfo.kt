/*
 * Describes a titled list of analytics items with named attributes.
 */
package app.model5

import app.analytics.AnalyticsProvider

interface ParticularsInfo
{
	fun getTitle(): String

	fun getItems(): List<AnalyticsProvider>

	fun getAttributes(): Map<String, Any?>
}
