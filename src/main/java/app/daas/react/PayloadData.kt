/*
 * Holds the payload of a React message: status and event strings, two flags, a message, OTP,
 * callback, account number, reset counter maximum, a hide flag and a link. Most properties can be
 * read from outside but set only inside the class or by reflection; status, refreshAccounts, value
 * and link are fully private. The three OrNull helpers are used by equals, hashCode and toString,
 * so none of them reads a lateinit field directly.
 */
package app.daas.react

import com.google.gson.annotations.SerializedName

/**
 * The message, otp and callback fields are lateinit. equals, hashCode and toString treat any of
 * them that is not yet set as null.
 */
class PayloadData {
    /**
     * Gson builds this class through its no-argument constructor, so any key missing from the JSON
     * leaves the initial value here: null, false, or an unset lateinit.
     */
    @SerializedName("status") private var status: String? = null
    @SerializedName("event") var event: String? = null
        private set
    @SerializedName("refreshAccounts") private var refreshAccounts: Boolean = false
    @SerializedName("message") lateinit var message: String
        private set
    /**
     * The Kotlin name countryCodePayNow maps to the JSON key country_code.
     */
    @SerializedName("country_code") var countryCodePayNow: String? = null
        private set
    @SerializedName("otp") lateinit var otp: String
        private set
    @SerializedName("callback") lateinit var callback: String
        private set
    @SerializedName("accountNumber") var accountNumber: String? = null
        private set
    @SerializedName("resetCounterMax") var resetCounterMax: String? = null
        private set
    @SerializedName("value") private var value: Boolean = false
    @SerializedName("shouldHide") var shouldHide: Boolean = false
        private set
    @SerializedName("link") private var link: String? = null

    /**
     * Reading message while it is unset throws UninitializedPropertyAccessException. The
     * isInitialized check returns null instead, and the two helpers below do the same for otp and
     * callback.
     */
    private fun messageOrNull(): String? = if (::message.isInitialized) message else null
    private fun otpOrNull(): String? = if (::otp.isInitialized) otp else null
    private fun callbackOrNull(): String? = if (::callback.isInitialized) callback else null

    /**
     * Compares all twelve fields. An instance with message unset differs from one with message "",
     * because null is not equal to any string.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PayloadData) return false
        return status == other.status &&
            event == other.event &&
            refreshAccounts == other.refreshAccounts &&
            messageOrNull() == other.messageOrNull() &&
            countryCodePayNow == other.countryCodePayNow &&
            otpOrNull() == other.otpOrNull() &&
            callbackOrNull() == other.callbackOrNull() &&
            accountNumber == other.accountNumber &&
            resetCounterMax == other.resetCounterMax &&
            value == other.value &&
            shouldHide == other.shouldHide &&
            link == other.link
    }

    // Booleans contribute 1 or 0 to the hash.
    override fun hashCode(): Int {
        // Starts from status and then folds in each of the eleven later fields with a multiplier
        // of 31. For example, status "a" with every other field null, false or unset gives 97
        // times 31 to the eleventh power, wrapping on Int overflow.
        var result = status?.hashCode() ?: 0
        result = result * 31 + (event?.hashCode() ?: 0)
        result = result * 31 + (if (refreshAccounts) 1 else 0)
        result = result * 31 + (messageOrNull()?.hashCode() ?: 0)
        result = result * 31 + (countryCodePayNow?.hashCode() ?: 0)
        result = result * 31 + (otpOrNull()?.hashCode() ?: 0)
        result = result * 31 + (callbackOrNull()?.hashCode() ?: 0)
        result = result * 31 + (accountNumber?.hashCode() ?: 0)
        result = result * 31 + (resetCounterMax?.hashCode() ?: 0)
        result = result * 31 + (if (value) 1 else 0)
        result = result * 31 + (if (shouldHide) 1 else 0)
        result = result * 31 + (link?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists the fields in the same order as equals and hashCode.
     */
    override fun toString(): String =
        "PayloadData(status=$status, event=$event, refreshAccounts=$refreshAccounts, message=${messageOrNull()}, " +
            "countryCodePayNow=$countryCodePayNow, otp=${otpOrNull()}, callback=${callbackOrNull()}, accountNumber=$accountNumber, " +
            "resetCounterMax=$resetCounterMax, value=$value, shouldHide=$shouldHide, link=$link)"
}
