package status

/** How a device function ended. */
enum class ResponseStatus { SUCCESS, ERROR }
