package topup

/**
 * The answer of a top-up page's message: what it did ("done", "close", ...), its status, and the
 * URL of an OPEN_URL or OPEN_PDF message.
 */
data class BookmarkResponse(
    val action: String? = null,
    val status: String? = null,
    val url: String? = null,
    val topUpSuccess: Boolean? = null,
    val closeRequired: Boolean? = null
) {
    fun isTopUpSuccess(): Boolean = topUpSuccess == true

    fun isCloseRequired(): Boolean = closeRequired == true
}
