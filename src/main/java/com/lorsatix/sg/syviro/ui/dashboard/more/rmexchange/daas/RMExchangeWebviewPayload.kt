package com.lorsatix.sg.syviro.ui.dashboard.more.rmexchange.daas

import app.model3.NavigationAction
import com.google.gson.annotations.SerializedName

/** The RM exchange page's call payload: a file to download (base64 data URL, name, type). */
class RMExchangeWebviewPayload(
    @SerializedName("downloadData") val downloadData: String? = null,
    @SerializedName("filename") val filename: String? = null,
    @SerializedName("filetype") val filetype: String? = null
) : NavigationAction()
