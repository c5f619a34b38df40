package sharing

/** The sharing requests a page makes. */
enum class ShareFunction(val type: String) {
    SHARING("getSharing"),
    DYNAMIC_TEXT("getDynamicText")
}
