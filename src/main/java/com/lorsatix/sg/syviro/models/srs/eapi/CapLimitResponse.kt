/*
 * Response holding three Currency entries under the keys sc, pr and fr; any entry missing from the
 * JSON stays null.
 */
package com.lorsatix.sg.syviro.models.srs.eapi

import com.lorsatix.android.framework.data.network.BaseResponse
import com.google.gson.annotations.SerializedName

data class CapLimitResponse(
        @SerializedName("sc") var sc: Currency? = null,
        @SerializedName("pr") var pr: Currency? = null,
        @SerializedName("fr") var fr: Currency? = null
) : BaseResponse()
