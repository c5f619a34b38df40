package errors

/**
 * An error the DAAS web side reports: its code, message and the URL it happened on.
 */
data class ErrorData(
    val code: String?,
    val message: String? = null,
    val url: String? = null
) {
    fun getErrorCode(): String? = code
}
