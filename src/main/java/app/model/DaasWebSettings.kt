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
    val isEnabled: Boolean = false)
