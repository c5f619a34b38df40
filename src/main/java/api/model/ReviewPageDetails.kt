/*
 * Holds an account number, logo, balance and currency read from JSON. The two numbers are Int
 * fields that default to 0, and the two strings are lateinit and must be set before equals,
 * hashCode or toString runs.
 */
package api.model

import com.google.gson.annotations.SerializedName

class ReviewPageDetails {
    @SerializedName("accountNumber")
    private var accountNumber: Int = 0

    @SerializedName("logo")
    private lateinit var logo: String

    @SerializedName("balance")
    private var balance: Int = 0

    @SerializedName("currency")
    private lateinit var currency: String

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ReviewPageDetails) {
            return false
        }

        val that: ReviewPageDetails = other

        if (accountNumber != that.accountNumber) {
            return false
        }
        if (logo != that.logo) {
            return false
        }
        if (balance != that.balance) {
            return false
        }
        if (currency != that.currency) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // For accountNumber 2 the sum starts at 2 and becomes 62 plus the logo hash. The Int
        // fields enter directly, and the multiplications by 31 can overflow and wrap silently.
        var result = accountNumber
        result = 31 * result + logo.hashCode()
        result = 31 * result + balance
        result = 31 * result + currency.hashCode()
        return result
    }

    override fun toString(): String {
        return "ReviewPageDetails(accountNumber=$accountNumber, logo=$logo, balance=$balance, currency=$currency)"
    }

}
