/*
 * Gson model holding a single account id read from "accountId".
 */
package com.lorsatix.sg.syviro.models.dashboard.more.mp3.response.eapi

import com.google.gson.annotations.SerializedName

data class AccountDetails(@SerializedName("accountId") val accountId: String? = "")
