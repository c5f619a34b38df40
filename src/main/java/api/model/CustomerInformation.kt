package api.model

import com.google.gson.annotations.SerializedName

/**
 * Non-null types are not enforced by Gson, so a missing "general" can still arrive as null.
 */
data class CustomerInformation(
    @SerializedName("communication")
    val communication: Communication?, 
    @SerializedName("employmentDetails")
    val employmentDetails: EmploymentDetails?, 
    @SerializedName("general")
    val general: General, 
    @SerializedName("documents")
    private val documents: List<Any>
) {
    /** The profile's contact details (the mailing address), when it carries them. */
    @SerializedName("contactInformation")
    val contactInformation: ContactInformation? = null
}
