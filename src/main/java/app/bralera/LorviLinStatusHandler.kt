package app.bralera

import tracking.AnalyticsTracker

/**
 * Adds no members and behaves exactly as AnalyticsTracker.
 */
class LorviLinStatusHandler : AnalyticsTracker()
