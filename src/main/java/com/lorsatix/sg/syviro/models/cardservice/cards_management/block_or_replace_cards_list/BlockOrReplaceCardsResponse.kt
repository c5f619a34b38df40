/*
 * Carries the nullable list of cards for blocking or replacing, together with a list token, on top
 * of BaseResponse.
 */
package com.lorsatix.sg.syviro.models.cardservice.cards_management.block_or_replace_cards_list

import com.lorsatix.android.framework.data.network.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The JSON key cardsListtoken, with a lower-case t, fills cardsListToken, and neither property has
 * a default.
 */
data class BlockOrReplaceCardsResponse(

    @SerializedName("cards")
    var cards: List<BlockCardForActivation>?,

    @SerializedName("cardsListtoken")
    var cardsListToken: String?
) : BaseResponse()
