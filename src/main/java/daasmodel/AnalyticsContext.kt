package daasmodel

/**
 * The theme of the MFE payloads under the name the asset transfer models import: the same as
 * [app.model3.AnalyticsContext].
 */
typealias AnalyticsContext = app.model3.AnalyticsContext
