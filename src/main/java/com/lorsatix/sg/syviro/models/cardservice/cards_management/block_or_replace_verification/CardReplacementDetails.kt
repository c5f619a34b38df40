/*
 * Describes the replacement card's product, card type, face and names, nested inside the
 * block-or-replace verification request.
 */
package com.lorsatix.sg.syviro.models.cardservice.cards_management.block_or_replace_verification

import com.google.gson.annotations.SerializedName

/**
 * Every value, including the isDifferentCardReplace flag, is a nullable String, so flags are sent
 * as text rather than as Boolean.
 */
data class CardReplacementDetails(
    @SerializedName("isDifferentCardReplace") var isDifferentCardReplace: String?,
    @SerializedName("productType") var productType: String?,
    @SerializedName("productSubType") var productSubType: String?,
    @SerializedName("cardType") var cardType: String?,
    @SerializedName("cardFace") var cardFace: String?,
    @SerializedName("cardName") var cardName: String?,
    @SerializedName("embossedName") var embossedName: String?
)
