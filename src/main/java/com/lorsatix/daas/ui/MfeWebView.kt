package com.lorsatix.daas.ui

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** The web view a DAAS page runs in (fragment_web_daas_layout's webview_frame). */
class MfeWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs)
