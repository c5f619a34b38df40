/*
 * Describes one card in a block-or-replace card list, in a shape Gson can fill from JSON. Each
 * property is bound to a JSON key by its SerializedName, and the nested cardStatus object holds
 * the card's status.
 */
package com.lorsatix.sg.syviro.models.cardservice.cards_management.block_or_replace_cards_list

import com.google.gson.annotations.SerializedName

/**
 * Every parameter is nullable and defaults to null, so Kotlin also generates a no-argument
 * constructor. A key missing from the JSON leaves its property null, so callers must handle null
 * for every field, including the three Boolean flags. The JSON key isEmbossedCard fills
 * isEmbossedCardLBool, because the annotation decides the mapping, not the property name.
 */
data class BlockCardForActivation(
    @SerializedName("productType")
    val productType: String? = null,
    @SerializedName("productSubType")
    val productSubType: String? = null,
    @SerializedName("cardFaceIndicator")
    val cardFaceIndicator: String? = null,
    @SerializedName("productCode")
    val productCode: String? = null,
    @SerializedName("productGroup")
    val productGroup: String? = null,
    @SerializedName("cardId")
    val cardId: String? = null,
    @SerializedName("cardDescription")
    val cardDescription: String? = null,
    @SerializedName("cardAccountNumber")
    val cardAccountNumber: String? = null,
    @SerializedName("cardType")
    val cardType: String? = null,
    @SerializedName("cardNumber")
    val cardNumber: String? = null,
    @SerializedName("displayCardNumber")
    val displayCardNumber: String? = null,
    @SerializedName("displayCardName")
    val displayCardName: String? = null,
    @SerializedName("cardFace")
    val cardFace: String? = null,
    @SerializedName("cardSequence")
    val cardSequence: String? = null,
    @SerializedName("cardBrand")
    val cardBrand: String? = null,
    @SerializedName("blockCode")
    val blockCode: String? = null,
    @SerializedName("isCardAddedToEWallet")
    val isCardAddedToEWallet: Boolean? = null,
    @SerializedName("isVirtualCard")
    val isVirtualCard: Boolean? = null,
    @SerializedName("isEmbossedCard")
    val isEmbossedCardLBool: Boolean? = null,
    @SerializedName("mainSupplementaryIndicator")
    val mainSupplementaryIndicator: String? = null,
    @SerializedName("cardStatus")
    val cardStatus: BlockCardForActivationStatus? = null
)
