package daas

/**
 * Outcome of a device function the web side asked for. The callbackId names the JS callback to
 * resolve; result or error carries its payload.
 */
data class DeviceFunctionResult(
    val callbackId: String,
    val result: String?,
    val error: String?
)
