/*
 * Describes one selected deposit account parsed from JSON. It has nine lateinit properties, eight
 * strings plus an AccountOpenedDate, and a jointIndicator flag that defaults to false. All ten
 * fields are private, so the object acts as a value that is compared and hashed over every field.
 * Each lateinit field must be set before equals, hashCode or toString runs, or that call throws
 * UninitializedPropertyAccessException.
 */
package api.model

import com.google.gson.annotations.SerializedName

class SelectedDepositAccountDetails {
    @SerializedName("accountId")
    private lateinit var accountId: String

    @SerializedName("masterAccountId")
    private lateinit var masterAccountId: String

    @SerializedName("productCode")
    private lateinit var productCode: String

    @SerializedName("baseCurrency")
    private lateinit var baseCurrency: String

    @SerializedName("schemeCode")
    private lateinit var schemeCode: String

    @SerializedName("schemeName")
    private lateinit var schemeName: String

    @SerializedName("jointIndicator")
    private var jointIndicator: Boolean = false

    /**
     * The JSON key is accountOpenDate while the type is AccountOpenedDate. Equality here relies on
     * that type's own equals.
     */
    @SerializedName("accountOpenDate")
    private lateinit var accountOpenDate: AccountOpenedDate

    @SerializedName("currency")
    private lateinit var currency: String

    /**
     * amount is kept as a String, so equality is textual: "10.0" and "10.00" count as different
     * values.
     */
    @SerializedName("amount")
    private lateinit var amount: String

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SelectedDepositAccountDetails) {
            return false
        }

        val that: SelectedDepositAccountDetails = other

        if (accountId != that.accountId) {
            return false
        }
        if (masterAccountId != that.masterAccountId) {
            return false
        }
        if (productCode != that.productCode) {
            return false
        }
        if (baseCurrency != that.baseCurrency) {
            return false
        }
        if (schemeCode != that.schemeCode) {
            return false
        }
        if (schemeName != that.schemeName) {
            return false
        }
        if (jointIndicator != that.jointIndicator) {
            return false
        }
        if (accountOpenDate != that.accountOpenDate) {
            return false
        }
        if (currency != that.currency) {
            return false
        }
        if (amount != that.amount) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = accountId.hashCode()
        result = 31 * result + masterAccountId.hashCode()
        result = 31 * result + productCode.hashCode()
        result = 31 * result + baseCurrency.hashCode()
        result = 31 * result + schemeCode.hashCode()
        result = 31 * result + schemeName.hashCode()
        // The Boolean enters as 1 for true and 0 for false. Three more multiplications by 31
        // follow, so two objects that differ only in jointIndicator have hashes 31^3 = 29791
        // apart, modulo Int wrapping.
        result = 31 * result + (if (jointIndicator) 1 else 0)
        result = 31 * result + accountOpenDate.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + amount.hashCode()
        return result
    }

    override fun toString(): String {
        return "SelectedDepositAccountDetails(accountId=$accountId, masterAccountId=$masterAccountId, productCode=$productCode, baseCurrency=$baseCurrency, schemeCode=$schemeCode, schemeName=$schemeName, jointIndicator=$jointIndicator, accountOpenDate=$accountOpenDate, currency=$currency, amount=$amount)"
    }

}
