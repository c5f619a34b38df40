package results

import lc.ErrorCode
import status.ResponseStatus

/** What a file pick brought back. */
interface FileResponse {
    fun status(): ResponseStatus
}

/** Picked: a uri (String) or several (Array). */
class SuccessResponse<T>(private val data: T) : FileResponse {
    override fun status() = ResponseStatus.SUCCESS
    fun data(): T = data
}

/** Nothing picked, and why. */
class ErrorResponse<T>(private val errorCode: ErrorCode?, private val message: T) : FileResponse {
    override fun status() = ResponseStatus.ERROR
    fun errorCode(): ErrorCode? = errorCode
    fun message(): T = message
}
