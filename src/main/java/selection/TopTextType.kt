package selection

/**
 * What the portfolio selection screen shows above its list; the wealth account application shows
 * nothing there.
 */
enum class TopTextType {
    NO_TOP_TEXT
}
