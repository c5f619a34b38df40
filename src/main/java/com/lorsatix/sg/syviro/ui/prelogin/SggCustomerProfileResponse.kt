/*
 * Gson maps the JSON field customerInformation into a CustomerInformation object on this
 * BaseResponse subclass.
 */
package com.lorsatix.sg.syviro.ui.prelogin

import com.lorsatix.android.framework.data.network.BaseResponse
import com.google.gson.annotations.SerializedName
import api.model.CustomerInformation

data class SggCustomerProfileResponse(
        @SerializedName("customerInformation") val customerInformation: CustomerInformation) : BaseResponse()
