/*
 * Top-level Gson model of the apply-credit-card response, gathering the card list, applicant,
 * employment, document, reference and communication data, and keys that the nested classes
 * describe. It extends BaseResponse, so it also carries whatever shared fields that class
 * declares.
 */
package com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.response

import com.lorsatix.android.framework.data.network.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The JSON key creditCards maps to the property cardDetails, so parsing depends on the annotation,
 * not the property name. addonFlag is a non-null Boolean: when its key is absent it stays false
 * rather than null, unlike isEligibleForInsurance.
 */
data class ApplyCreditCardResponse(
        @SerializedName("creditCards") val cardDetails: List<CreditCardDetails>?,
        @SerializedName("pelvetia") val pelvetia: Pelvetia?,
        @SerializedName("personalDetails") val personalDetails: CardPersonalDetails?,
        @SerializedName("employmentDetails") val employmentDetails: EmploymentDetails?,
        @SerializedName("addonFlag") val addonFlag : Boolean,
        @SerializedName("poiOptionDetails") val poiOptionDetails : PoiOptions?,
        @SerializedName("documentMatrix") val documentMatrix: DocumentMatrix?,
        @SerializedName("referenceData") val referenceData : ReferenceData?,
        @SerializedName("communicationDetails") val communicationDetails: CommunicationDetails?,
        @SerializedName("encryptionKeys")val encryptionKeys : EncryptionKeys?,
        @SerializedName("prospectToken")val prospectToken: String?,
        @SerializedName("isEligibleForInsurance" )val isEligibleForInsurance : Boolean?,
        @SerializedName("salaryCreditingDetails")val salaryCreditingDetails: SalaryCreditingDetails?
) : BaseResponse()
