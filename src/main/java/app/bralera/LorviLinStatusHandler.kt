/*
 * Declares an empty subclass of AnalyticsTracker that adds no members of its own.
 */
package app.bralera

import analytics.AnalyticsTracker

class LorviLinStatusHandler : AnalyticsTracker()
