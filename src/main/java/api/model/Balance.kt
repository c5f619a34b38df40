/*
 * Holds a currency balance parsed from JSON. It pairs string amounts with a numeric
 * displayBalance, which keeps 0.00 when the key is absent because Gson uses the no-arg constructor
 * and the initializer runs. All five fields take part in equality.
 */
package api.model

import com.google.gson.annotations.SerializedName

class Balance {
    /**
     * currency and balance are lateinit, so equals, hashCode and toString throw
     * UninitializedPropertyAccessException if either of them was never set to a non-null value.
     */
    @SerializedName("currency")
    private lateinit var currency: String

    @SerializedName("balance")
    private lateinit var balance: String

    @SerializedName("domesticCurrencyBalance")
    private var domesticCurrencyBalance: String? = null

    @SerializedName("displayDomesticCurrencyBalance")
    private var displayDomesticCurrencyBalance: String? = null

    @SerializedName("displayBalance")
    private var displayBalance: Double = 0.00

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Balance) {
            return false
        }

        val that: Balance = other

        if (currency != that.currency) {
            return false
        }
        if (balance != that.balance) {
            return false
        }
        if (domesticCurrencyBalance != that.domesticCurrencyBalance) {
            return false
        }
        if (displayDomesticCurrencyBalance != that.displayDomesticCurrencyBalance) {
            return false
        }
        // compareTo is used instead of != so that two NaN values count as equal and 0.0 and -0.0
        // do not. This matches Double.hashCode below, so equal objects keep equal hashes.
        if (displayBalance.compareTo(that.displayBalance) != 0) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = currency.hashCode()
        result = 31 * result + balance.hashCode()
        result = 31 * result + (domesticCurrencyBalance?.hashCode() ?: 0)
        result = 31 * result + (displayDomesticCurrencyBalance?.hashCode() ?: 0)
        result = 31 * result + displayBalance.hashCode()
        return result
    }

    override fun toString(): String {
        return "Balance(currency=$currency, balance=$balance, domesticCurrencyBalance=$domesticCurrencyBalance, displayDomesticCurrencyBalance=$displayDomesticCurrencyBalance, displayBalance=$displayBalance)"
    }

}
