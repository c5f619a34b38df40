/*
 * Gson parses the verification reply into this type: the blockReplaceDetailToken key plus the
 * fields inherited from BaseResponse.
 */
package com.lorsatix.sg.syviro.models.cardservice.cards_management.block_or_replace_verification

import com.lorsatix.android.framework.data.network.BaseResponse
import com.google.gson.annotations.SerializedName

data class BlockOrReplaceCardVerificationResponse(@SerializedName("blockReplaceDetailToken") var blockReplaceDetailToken: String?) : BaseResponse()
