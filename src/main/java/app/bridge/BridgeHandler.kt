/*
 * Declares the two bridge calls, browser opening and back navigation, each taking an optional
 * string.
 */
package app.bridge

interface BridgeHandler {
    fun openInBrowser(data: String?)
    fun goBack(data: String?)
}
