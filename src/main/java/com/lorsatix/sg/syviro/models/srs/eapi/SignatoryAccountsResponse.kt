/*
 * Wraps the JSON array under key signatoryAccounts; if that key is absent the list stays null, not
 * empty.
 */
package com.lorsatix.sg.syviro.models.srs.eapi

import com.lorsatix.android.framework.data.network.BaseResponse
import com.google.gson.annotations.SerializedName

data class SignatoryAccountsResponse(
        @SerializedName("signatoryAccounts")
        var signatoryAccountsLists: ArrayList<SignatoryAccountsList>? = null
) : BaseResponse()
