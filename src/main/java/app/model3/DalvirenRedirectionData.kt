package app.model3

import com.google.gson.annotations.SerializedName

/**
 * Where the DalviRen page sends the customer on closing: redirectFlag "true" when the opening
 * completed and the customer is sent on; openAccount when the app is asked to open an account.
 */
data class DalvirenRedirectionData(
    @SerializedName("redirectFlag") val redirectFlag: String?,
    @SerializedName("openAccount") val openAccount: Boolean
)
