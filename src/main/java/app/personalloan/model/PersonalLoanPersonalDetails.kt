/*
 * Holds a personal loan applicant's details for Gson, with each field bound to the JSON key in its
 * SerializedName annotation. Every field is nullable, so absent keys simply stay null. The
 * properties are private, so outside code reaches them only through Gson reflection and the data
 * class's generated equals, hashCode, toString and copy. address1 nests a PersonalLoanAddress
 * object.
 */
package app.personalloan.model

import com.google.gson.annotations.SerializedName

data class PersonalLoanPersonalDetails(

    @SerializedName("mobileCountryName")
    private var mobileCountryName: String?,

    @SerializedName("mobileCountryCode")
    private var mobileCountryCode: String?,

    @SerializedName("mobileNumber")
    private var mobileNumber: String?,

    @SerializedName("emailAddress")
    private var emailAddress: String?,

    @SerializedName("salutation")
    private var salutation: String?,

    @SerializedName("dateOfBirth")
    private var dateOfBirth: String?,

    @SerializedName("nationality")
    private var nationality: String?,

    @SerializedName("sex")
    private var sex: String?,

    @SerializedName("maritalStatus")
    private var maritalStatus: String?,

    @SerializedName("staffFlag")
    private var staffFlag: String?,

    @SerializedName("isForeigner")
    private var isForeigner: Boolean?,

    @SerializedName("address1")
    private var address1: PersonalLoanAddress?
)
