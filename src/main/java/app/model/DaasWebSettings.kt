package app.model

import android.webkit.WebSettings

/**
 * Every flag is off by default except supportZoom, which stays on.
 */
data class DaasWebSettings(
    val allowContentAccess: Boolean = false,
    val domStorageEnabled: Boolean = false,
    val cacheMode: Int = WebSettings.LOAD_DEFAULT,
    val databaseEnabled:Boolean = false,
    val loadWithOverviewMode: Boolean  = false,
    val useWideViewPort: Boolean = false,
    val builtInZoomControls: Boolean = false,
    val displayZoomControls: Boolean = false,
    val mixedContentMode: Int = WebSettings.LOAD_DEFAULT,
    val supportZoom: Boolean = true,
    /** Whether the page asks for these settings rather than the web view's own. */
    val isEnabled: Boolean = false) {

    /**
     * The settings as the top-up page gives them: content access, DOM storage and zoom; the
     * header, footer, swipe refresh and full screen are the page's own.
     */
    constructor(allowContentAccess: Boolean, domStorageEnabled: Boolean, showHeader: Boolean, showFooter: Boolean,
                enableSwipeRefresh: Boolean, enableZoom: Boolean, isFullScreen: Boolean) :
            this(allowContentAccess, domStorageEnabled, supportZoom = enableZoom, isEnabled = true)
}
