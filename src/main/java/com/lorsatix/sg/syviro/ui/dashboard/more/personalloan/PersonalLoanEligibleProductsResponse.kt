/*
 * Gson-mapped personal loan eligibility response extending BaseResponse: an untyped list of
 * eligible products, personal details and two flags, all nullable, so a missing JSON field simply
 * stays null.
 */
package com.lorsatix.sg.syviro.ui.dashboard.more.personalloan

import com.lorsatix.android.framework.data.network.BaseResponse
import com.google.gson.annotations.SerializedName
import app.personalloan.model.PersonalLoanPersonalDetails

data class PersonalLoanEligibleProductsResponse(
    @SerializedName("eligibleProducts")
    val eligibleProducts: List<Any?>?,
    @SerializedName("personalDetails")
    val personalDetails: PersonalLoanPersonalDetails?,
    @SerializedName("isNTPEligible")
    val isNTPEligible: Boolean?,
    @SerializedName("isLoanControlDisabled")
    val isLoanControlDisabled: Boolean?
) : BaseResponse()
