/*
 * Gson serializes this request body for verifying a card block or replacement, writing each
 * nullable property under its SerializedName key.
 */
package com.lorsatix.sg.syviro.models.cardservice.cards_management.block_or_replace_verification

import com.google.gson.annotations.SerializedName

/**
 * The nested replacement details are written under the JSON key cardReplaceDetails, not under the
 * property name.
 */
data class BlockOrReplaceCardVerificationRequest(

    @SerializedName("cardId") var cardId: String?,
    @SerializedName("isBlockOrReplacement") var isBlockOrReplacement: String?,
    @SerializedName("blockReplaceFlow") var blockReplaceFlow: String?,
    @SerializedName("cardReplaceDetails") var cardReplacementDetails: CardReplacementDetails?,
    @SerializedName("cardDetailToken") var cardDetailToken: String?
)
