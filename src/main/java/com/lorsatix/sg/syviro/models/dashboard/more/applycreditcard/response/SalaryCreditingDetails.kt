package com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.response

import com.google.gson.annotations.SerializedName

/**
 * @param accountNumber Account Number
 * @param displayAccountNumber Display Account Number
 * @param productCode Product code
 * @param monthlySalary Monthly Salary information
 */
data class SalaryCreditingDetails(

        @SerializedName("accountNumber")
        val accountNumber: String? = null,

        @SerializedName("displayAccountNumber")
        val displayAccountNumber: String? = null,

        @SerializedName("productCode")
        val productCode: String? = null,

        @SerializedName("monthlySalary")
        val monthlySalary: ApplyCCMonthlySalary? = null
)
