package app.inject.dashboard

import com.google.gson.annotations.SerializedName

/**
 * Customer details sent to DAAS pages inside NativeData; empty strings when no customer is known.
 */
data class CustomerDaasInfo(
    @SerializedName("custSysgenId") var custSysgenId: String?,
    @SerializedName("custSegment") var custSegment: String?
)
