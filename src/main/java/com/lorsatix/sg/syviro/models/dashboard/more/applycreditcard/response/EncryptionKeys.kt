/*
 * Gson model holding three strings received together: an idx key, a public key and a random
 * number.
 */
package com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.response

import com.google.gson.annotations.SerializedName

data class EncryptionKeys(
    @SerializedName("idxKey") private val idxKey: String?,
    @SerializedName("publicKey") private val publicKey: String?,
    @SerializedName("randomNumber") private val randomNumber: String?
)
