/*
 * Carries the context for starting a payment flow: entry point, optional currency, amount and
 * destination fields, customer id, notification count and language option. Building one through
 * its Kotlin constructor rejects a blank entry point, and toString masks the payment type, origin
 * and customer id.
 */
package app.daas.react

import com.google.gson.annotations.SerializedName

data class MetaData(
    @SerializedName("entryPoint")
    private val entryPoint: String,
    @SerializedName("toCcy")
    private val toCcy: String = "",
    @SerializedName("fromAmt")
    private val fromAmt: String = "",
    @SerializedName("destCtry")
    private val destCtry: String = "",
    @SerializedName("toAmt")
    private val toAmt: String = "",
    @SerializedName("fromCcy")
    private val fromCcy: String = "",
    @SerializedName("paymentType")
    private val paymentType: String? = null,
    @SerializedName("initiatingFrom")
    private val initiatingFrom: String? = null,
    @SerializedName("customerId")
    private val customerId: String,
    @SerializedName("notificationCount")
    private val notificationCount: Int = 0,
    @SerializedName("languageOption")
    private var languageOption: String,
) {
    init {
        // Throws IllegalArgumentException for "" or whitespace-only input such as "  ".
        require(entryPoint.isNotBlank()) { "entryPoint cannot be blank" }
    }

    /**
     * Currency, amount, country, language and count fields are left out entirely, so only
     * entryPoint appears in clear text.
     */
    override fun toString(): String =
        "MetaData(entryPoint='$entryPoint', paymentType=***, initiatingFrom=***, customerId=***)"
}
