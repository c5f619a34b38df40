/*
 * Maps the customer's contact details to and from the MFE payload JSON through Gson. Each phone
 * entry wraps a Phone and each email entry wraps an Email, so a number is read as
 * phoneInformation[i].phone.phoneNumber.
 */
package app.model3

import com.google.gson.annotations.SerializedName

/**
 * The customer's contact details as the MFE payloads carry them: the mobile phones and the email
 * addresses on record.
 */
data class ContactModes(
    @SerializedName("phoneInformation") val phoneInformation: List<PhoneInformation>,
    @SerializedName("emailInformation") val emailInformation: List<EmailInformation>,
) {
    /**
     * One phone entry, whose phoneType sits beside the Phone rather than inside it.
     */
    data class PhoneInformation(
        @SerializedName("phoneType") val phoneType: String,
        @SerializedName("phone") val phone: Phone,
    )

    /**
     * The number and its country code are kept as separate strings.
     */
    data class Phone(
        @SerializedName("phoneNumber") val phoneNumber: String,
        @SerializedName("phoneTypeCode") val phoneTypeCode: String,
        @SerializedName("countryCode") val countryCode: String,
    )

    /**
     * One email entry, shaped like PhoneInformation.
     */
    data class EmailInformation(
        @SerializedName("emailType") val emailType: String,
        @SerializedName("email") val email: Email,
    )

    /**
     * The second JSON key is "eMailAddressType", with a capital M, unlike the property name.
     */
    data class Email(
        @SerializedName("emailAddress") val emailAddress: String,
        @SerializedName("eMailAddressType") val emailAddressType: String,
    )
}
