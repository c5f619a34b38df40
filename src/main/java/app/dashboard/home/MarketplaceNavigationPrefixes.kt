package app.dashboard.home

/**
 * Deep-link prefixes of the marketplace (property, car, travel and utilities) pages. An ESB deep
 * link starting with one of them (case ignored) is opened as a URL, never routed to a native
 * screen.
 */
object MarketplaceNavigationPrefixes {
    val ALL: List<String> = listOf("marketplace", "mkt_", "property_", "car_", "travel_", "utilities_")
}
