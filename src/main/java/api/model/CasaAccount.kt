/*
 * Holds one account record read by Gson, with every property bound to a JSON key of the same name
 * through @SerializedName. The balances, the opening date and the image name arrive as nested
 * objects, the flags as Booleans, and the remaining fields as plain strings.
 */
package api.model

import com.google.gson.annotations.SerializedName

/**
 * Only masterAccountId is declared nullable. Gson fills fields reflectively without running this
 * constructor, so a key missing from the JSON can still leave a non-null property null at runtime.
 * As a data class, its equality and hashing compare every field, including the nested balance
 * objects.
 */
data class CasaAccount(
    @SerializedName("accountId")
    val accountId: String,
    @SerializedName("accountName")
    val accountName: String,
    @SerializedName("accountStatus")
    val accountStatus: String,
    @SerializedName("accountFrozenIndicator")
    val accountFrozenIndicator: String,
    @SerializedName("schemeCode")
    val schemeCode: String,
    @SerializedName("schemeName")
    val schemeName: String,
    @SerializedName("accountType")
    val accountType: String,
    @SerializedName("productCode")
    val productCode: String,
    @SerializedName("productCodeDescription")
    val productCodeDescription: String,
    @SerializedName("accountOpenedDate")
    val accountOpenedDate: AccountOpenedDate,
    @SerializedName("availableBalance")
    val availableBalance: Balance,
    @SerializedName("baseCurrency")
    val baseCurrency: String,
    @SerializedName("ledgerBalance")
    val ledgerBalance: Balance,
    @SerializedName("overdraftLimit")
    val overdraftLimit: Balance,
    @SerializedName("multiCurrencyAccountFlag")
    val multiCurrencyAccountFlag: Boolean,
    @SerializedName("subProductCode")
    val subProductCode: String,
    @SerializedName("jointIndicator")
    val jointIndicator: Boolean,
    @SerializedName("accountSignal")
    val accountSignal: String,
    @SerializedName("displayAccountNumber")
    val displayAccountNumber: String,
    @SerializedName("productCategory")
    val productCategory: String,
    @SerializedName("productBrand")
    val productBrand: String,
    @SerializedName("imageName")
    val imageName: ImageName,
    @SerializedName("isPosb")
    val isPosb: Boolean,
    @SerializedName("isDbsAccount")
    val isDbsAccount: Boolean,
    @SerializedName("isActivePosbAccount")
    val isActivePosbAccount: Boolean,
    @SerializedName("isActiveDbsAccount")
    val isActiveDbsAccount: Boolean,
    @SerializedName(value = "isDataUpdated")
    val isDataUpdated: Boolean,
    @SerializedName("avatarName")
    val avatarName: String,
    @SerializedName("accountTypeDescription")
    val accountTypeDescription: String,
    @SerializedName("masterAccountId")
    val masterAccountId: String?
)
