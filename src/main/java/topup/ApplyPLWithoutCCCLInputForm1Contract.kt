package topup

import com.google.gson.annotations.SerializedName

/**
 * One identity document of the customer: its number and its type (e.g. "NRIC").
 */
data class ApplyPLWithoutCCCLInputForm1Contract(
    @SerializedName(value = "idNumber")
    val idNumber: String,
    @SerializedName(value = "idType")
    val idType: String
)
