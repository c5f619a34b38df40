/*
 * Gson-mapped monthly salary from the apply-credit-card response.
 */
package com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.response

import com.google.gson.annotations.SerializedName

/**
 * All four values arrive as strings, so any arithmetic needs parsing first.
 */
data class ApplyCCMonthlySalary(
        @SerializedName("amount") var amount: String?,
        @SerializedName("currency") var currency: String?,
        @SerializedName("nationalValue") var nationalValue: String?,
        @SerializedName("displayNationalValue") var displayNationalValue: String?)
