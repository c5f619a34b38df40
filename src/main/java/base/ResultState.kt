package base

/**
 * The outcome of one request of an MFE view model: its data when it succeeded, or the message
 * of why it failed.
 */
class ResultState<T> private constructor(val data: T?, val message: String?) {

    fun isSuccess() = message == null

    companion object {
        @JvmStatic
        fun <T> success(data: T?) = ResultState(data, null)

        @JvmStatic
        fun <T> error(message: String) = ResultState<T>(null, message)
    }

    override fun toString() = if (isSuccess()) "success($data)" else "error($message)"
}
