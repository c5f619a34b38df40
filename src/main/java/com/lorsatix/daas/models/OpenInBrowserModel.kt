package com.lorsatix.daas.models

/** A page's request to open an address in the browser. */
data class OpenInBrowserModel(val url: String = "")
