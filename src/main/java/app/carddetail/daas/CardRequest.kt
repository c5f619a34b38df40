/*
 * Holds one card's details as Gson reads them from JSON or writes them to it, with each field tied
 * to a key by its SerializedName annotation. Every field is a nullable var, so a missing key
 * leaves null and any holder can change a value after parsing. Amounts, dates and flags such as
 * is3faAuthEnabled and showBottomSheet are kept as text, so callers compare or parse the strings
 * themselves.
 */
package app.carddetail.daas

import com.lorsatix.cards_seltedex_extn.models.CreditCardControl
import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName here repeats its property name, so renaming a property leaves the JSON key
 * unchanged. The generated equals, hashCode and copy cover all 25 constructor properties,
 * including the cardControls list, which is compared by the list's own equals. Because the
 * properties are vars, an instance changed after being used as a map key or set member no longer
 * matches the hash it was stored under.
 */
data class CardRequest(
    @SerializedName("cardNumber")
    var cardNumber: String?,
    @SerializedName("cardName")
    var cardName: String?,
    @SerializedName("cardType")
    var cardType: String?,
    @SerializedName("formattedCardNumber")
    var formattedCardNumber: String?,
    @SerializedName("displayField")
    var displayField: String?,
    @SerializedName("productCode")
    var productCode: String?,
    @SerializedName("cardImage")
    var cardImage: String?,
    @SerializedName("chatbot")
    var chatbot: String?,
    @SerializedName("outstandingAmountDue")
    var outstandingAmountDue: String?,
    @SerializedName("minPaymentAmt")
    var minPaymentAmt: String?,
    @SerializedName("cardId")
    var cardId: String?,
    @SerializedName("cardControls")
    var cardControls: List<CreditCardControl>?,
    @SerializedName("channel")
    var channel: String?,
    @SerializedName("is3faAuthEnabled")
    var is3faAuthEnabled: String?,
    @SerializedName("cardEnding")
    var cardEnding: String?,
    @SerializedName("requestTxnDate")
    var requestTxnDate: String?,
    @SerializedName("link")
    var link: String?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("url")
    var url: String?,
    @SerializedName("serviceId")
    var serviceId: String?,
    @SerializedName("timeStamp")
    var timeStamp: String?,
    @SerializedName("showBottomSheet")
    var showBottomSheet: String?,
    @SerializedName("key")
    var key: String?,
    @SerializedName("value")
    var value: String?,
) {
    // Replaces the generated toString. The prefix reads Request rather than CardRequest, and
    // outstandingAmountDue is printed under the name outstandingAmt.
    override fun toString(): String =
        "Request(cardNumber=$cardNumber, cardName=$cardName, cardType=$cardType, " +
            "formattedCardNumber=$formattedCardNumber, displayField=$displayField, productCode=$productCode, " +
            "cardImage=$cardImage, chatbot=$chatbot, outstandingAmt=$outstandingAmountDue, " +
            "minPaymentAmt=$minPaymentAmt, cardId=$cardId, cardControls=$cardControls, channel=$channel, " +
            "is3faAuthEnabled=$is3faAuthEnabled, cardEnding=$cardEnding, requestTxnDate=$requestTxnDate, " +
            "link=$link, message=$message, type=$type, url=$url, serviceId=$serviceId, timeStamp=$timeStamp, " +
            "showBottomSheet=$showBottomSheet, key=$key, value=$value)"
}
