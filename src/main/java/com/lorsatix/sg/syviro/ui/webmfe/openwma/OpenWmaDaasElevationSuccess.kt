package com.lorsatix.sg.syviro.ui.webmfe.openwma

/**
 * The customer is elevated (second factor done) for the Open WMA journey started from the given
 * entry point.
 */
data class OpenWmaDaasElevationSuccess(val entryPoint: String)
