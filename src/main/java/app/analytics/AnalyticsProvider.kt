package app.analytics

/**
 * The analytics services an event can be sent to; an event lists the ones it supports.
 */
enum class AnalyticsProvider {
    FIREBASE
}
