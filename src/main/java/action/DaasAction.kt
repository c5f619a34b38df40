package action

/**
 * What the DAAS communication bridge asks its web fragment to do: navigation actions, progress
 * and shimmer states, script and URL loads, and data processing.
 */
enum class DaasAction {
    GO_BACK,
    REFRESH,
    CLOSE_ACTIVITY,
    RETRIEVE_URL,
    HANDLE_PDF,
    LOAD_URL,
    LOAD_SCRIPT,
    DATA_REFRESH,
    WEBVIEW_ACTIVATED_SIGNAL,
    SHOW_SHIMMER,
    DISMISS_SHIMMER,
    SHOW_PROGRESS,
    DISMISS_PROGRESS
}
