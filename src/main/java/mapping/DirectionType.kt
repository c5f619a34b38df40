package mapping

/** The map requests a page makes. */
enum class DirectionType(val type: String) {
    DIRECTIONS("directions"),
    LOCATION_INDICATOR("locationIndicator"),
    KEYWORD("keyword")
}
