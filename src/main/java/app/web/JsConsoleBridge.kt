/*
 * Lets WebView JavaScript call daasConsole to write its text to the app log.
 */
package app.web

import android.webkit.JavascriptInterface
import app.logging.Logger

open class JsConsoleBridge {
    @JavascriptInterface
    fun daasConsole(data: String) {
            Logger.info("daasConsole $data")
    }
}
