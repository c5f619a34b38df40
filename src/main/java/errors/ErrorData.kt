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

    fun getErrorMessage(): String? = message

    /** The code and URL as the DAAS handlers call them. */
    fun code(): String? = code

    fun url(): String? = url
}
