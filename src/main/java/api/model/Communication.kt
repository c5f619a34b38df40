/*
 * Groups phone, address and email details as three nullable nested objects, each left null when
 * its JSON key is missing.
 */
package api.model

import com.google.gson.annotations.SerializedName

data class Communication(
    @SerializedName("phoneInformation")
    val phoneInformation: MobileDetails?,
    @SerializedName("addressInformation")
    val addressInformation: AddressInformation?,
    @SerializedName("emailInformation")
    val emailInformation: EmailInformation?,
)
