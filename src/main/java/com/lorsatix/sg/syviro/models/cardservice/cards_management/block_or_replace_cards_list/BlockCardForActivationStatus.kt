/*
 * Holds a card's status code and its description as two nullable strings, nested under cardStatus
 * in BlockCardForActivation.
 */
package com.lorsatix.sg.syviro.models.cardservice.cards_management.block_or_replace_cards_list

import com.google.gson.annotations.SerializedName

data class BlockCardForActivationStatus(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("description")
    val description: String? = null
)
