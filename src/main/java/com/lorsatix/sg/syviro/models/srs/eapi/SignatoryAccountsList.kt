/*
 * Holds one signatory account entry as Gson maps it from JSON, each field under its SerializedName
 * key; every field is nullable and defaults to null, so an absent key leaves that field null.
 */
package com.lorsatix.sg.syviro.models.srs.eapi

import com.lorsatix.android.framework.data.network.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Extends BaseResponse, so each entry also carries what that base type declares; schemeDetails is
 * read as a nested SchemeDetails object.
 */
data class SignatoryAccountsList(
        @SerializedName("accountCurrencyCode")
        var accountCurrencyCode: String? = null,
        @SerializedName("accountName")
        var accountName: String? = null,
        @SerializedName("accountNumber")
        var accountNumber: String? = null,
        @SerializedName("addressCin")
        var addressCin: String? = null,
        @SerializedName("addressCinSuffix")
        var addressCinSuffix: String? = null,
        @SerializedName("addressTypeIndicator")
        var addressTypeIndicator: String? = null,
        @SerializedName("globalAccountId")
        var globalAccountId: String? = null,
        @SerializedName("schemeDetails")
        var schemeDetails: SchemeDetails? = null) : BaseResponse()
