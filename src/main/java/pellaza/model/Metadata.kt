/*
 * Gson-mapped offer metadata; every property is a nullable var, so absent keys stay null and
 * values can be changed after parsing.
 */
package pellaza.model

import com.google.gson.annotations.SerializedName

/**
 * bannerAddr2 and ctaCode are typed Any?, so they take whatever JSON value shape arrives.
 */
data class Metadata(
    @SerializedName("pellazaOfferCode")
    var pellazaOfferCode: String?,
    @SerializedName("securityPromptTimeout")
    var securityPromptTimeout: String?,
    @SerializedName("ctaLabel")
    var ctaLabel: String?,
    @SerializedName("controlFlag")
    var controlFlag: String?,
    @SerializedName("bannerAddr2")
    var bannerAddr2: Any?,
    @SerializedName("offerStage")
    var offerStage: String?,
    @SerializedName("score")
    var score: String?,
    @SerializedName("treatmentCode")
    var treatmentCode: String?,
    @SerializedName("channel")
    var channel: String?,
    @SerializedName("ctaCode")
    var ctaCode: Any?
)
