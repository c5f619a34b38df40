/*
 * Pairs a card number, read from the JSON key cardNo, with its nickname.
 */
package app.model3

import com.google.gson.annotations.SerializedName

data class Card(
    @SerializedName("cardNo") val cardNumber: String,
    @SerializedName("nickName") val nickName: String
)
