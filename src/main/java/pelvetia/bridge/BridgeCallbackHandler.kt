/*
 * Receives page events from the bridge. Subclasses must supply getIdentifier, onNavigate and
 * onErrorReceived, and every other hook does nothing by default.
 */
package pelvetia.bridge

import errors.ErrorData

abstract class BridgeCallbackHandler() {
    open fun onDataReceived(data: String) {}
    open fun onSubmit(data: String?) {}
    open fun onCancel(data: String?) {}
    /**
     * Returning "" means no result, so ClientCommunicationBridge.requestTotp sends no code.
     */
    open fun getResultString(data: String?): String { return "" }
    open fun onDismiss(data: String?) {}
    open fun onOpenUrl(url: String) {}
    open fun onPermissionRequested(permissionType: String?) {}
    abstract fun getIdentifier(): String
    abstract fun onNavigate(data: String?)
    open fun onWarning(data: String?) {}
    abstract fun onErrorReceived(errorData: ErrorData)
    open fun onStatusChanged(data: String) {}
    open fun onMessageReceived(message: String?) {}
}
