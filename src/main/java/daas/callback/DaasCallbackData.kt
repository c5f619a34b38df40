package daas.callback

/**
 * Default data that an invocation listener hands to the web page when its action is invoked.
 */
data class DaasCallbackData(
    val isCtaRequired: Boolean,
    val isCreateWebRequest: Boolean,
    val isAndroid: Boolean,
    val webRequest: Any?,
    val isDismissible: Boolean,
    val entryPoint: String? = null,
    val extraParams: Map<String, String>?,
    val isFullScreen: Boolean
)
