package lc

import com.google.gson.JsonObject

/** Why a device function brought nothing back, as the page is told. */
enum class ErrorCode(val msg: String) {
    FILE_NOT_FOUND("No file was selected."),
    ACTION_CANCELLED("The action was cancelled."),
    FILE_PROCESS_ERROR("The file could not be read."),
    FILE_SIZE_LIMIT_EXCEEDED("The file is larger than allowed.");

    fun toJson(): String = JsonObject().apply {
        addProperty("code", name)
        addProperty("message", msg)
    }.toString()
}
