package app.network3

/**
 * The analytics services an API config source is built with.
 */
interface AnalyticsTracker
