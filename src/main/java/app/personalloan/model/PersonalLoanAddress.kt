/*
 * Holds one address for a personal loan. Gson maps each nullable field to the JSON key in its
 * SerializedName annotation.
 */
package app.personalloan.model

import com.google.gson.annotations.SerializedName

data class PersonalLoanAddress(

    @SerializedName("addressIndicator")
    private var addressIndicator: String?,

    @SerializedName("country")
    private var country: String?,

    @SerializedName("state")
    private var state: String?,

    @SerializedName("addressDetails")
    private var addressDetails: String?,

    @SerializedName("postalCode")
    private var postalCode: String?
)
