package topup

import com.google.gson.annotations.SerializedName

/**
 * The customer as the top-up page shows them: their name and identity documents.
 */
data class PersonalProfile(
    @SerializedName(value = "name")
    val name: String,
    @SerializedName(value = "identifications")
    val identifications: List<ApplyPLWithoutCCCLInputForm1Contract>
)
