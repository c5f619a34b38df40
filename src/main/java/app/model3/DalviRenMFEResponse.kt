/*
 * Response with redirection data and optional code, reason and message fields, plus a list of
 * ActionStatus values that defaults to empty. As a NavigationAction subclass, it also carries the
 * url, title, link and params fields.
 */
package app.model3

import app.service.ActionStatus
import com.google.gson.annotations.SerializedName

data class DalviRenMFEResponse(
    @SerializedName("redirectionData") val dalvirenRedirectionData: DalvirenRedirectionData?,
    @SerializedName("code") val code: String?=null,
    @SerializedName("reason") val reason: String?=null,
    @SerializedName("messageCode") val messageCode: String?=null,
    @SerializedName("message") val message: String?=null,
    @SerializedName("authType") val authType: List<ActionStatus> = ArrayList()

):NavigationAction()
