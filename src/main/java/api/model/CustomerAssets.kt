/*
 * Holds a snapshot of a customer's CASA account lists and their loading state, decoded from JSON
 * by Gson. Most lists come with boolean flags saying whether they were requested, are still
 * fetching or failed, next to the overall fetching, isFetched and error fields. Gson matches each
 * property to its SerializedName key, so several keys ending in lowercase "fetching" still land in
 * properties ending in "Fetching". Entries of allCasaAccounts and casaAccountsForDeposits decode
 * into CasaAccount, and selectedDepositAccountDetails into its own type.
 */
package api.model

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection rather than through this constructor, so a key missing from the
 * JSON leaves its field null despite the non-null type. Elements of the List<Any> fields stay as
 * Gson's generic maps, strings and Double numbers.
 */
data class CustomerAssets(

    @SerializedName("fetching")
    val fetching: Boolean,
    @SerializedName("isFetched")
    val isFetched: Boolean,
    @SerializedName("allCasaAccounts")
    val allCasaAccounts: List<CasaAccount>,
    @SerializedName("casaAccountsForDeposits")
    val casaAccountsForDeposits: List<CasaAccount>,
    @SerializedName("casaAccountsForDemandDraft")
    val casaAccountsForDemandDraft: List<Any>,
    @SerializedName("casaAccountsForTransactions")
    val casaAccountsForTransactions: List<Any>,
    @SerializedName("casaAccountsForRequestEStatement")
    val casaAccountsForRequestEStatement: List<Any>,
    @SerializedName("casaAccountsForCharges")
    val casaAccountsForCharges: List<Any>,
    @SerializedName("casaAccountsForMaturity")
    val casaAccountsForMaturity: List<Any>,
    @SerializedName("fixedDepositAccounts")
    val fixedDepositAccounts: List<Any>,
    @SerializedName("casaAccountsForDepositsIsRequested")
    val casaAccountsForDepositsIsRequested: Boolean,
    @SerializedName("casaAccountsForTransactionsIsRequested")
    val casaAccountsForTransactionsIsRequested: Boolean,
    @SerializedName("casaAccountsForRequestEStatementIsRequested")
    val casaAccountsForRequestEStatementIsRequested: Boolean,
    @SerializedName("casaAccountsForChargesIsRequested")
    val casaAccountsForChargesIsRequested: Boolean,
    @SerializedName("casaAccountsForRequestEStatementError")
    val casaAccountsForRequestEStatementError: Boolean,
    @SerializedName("casaAccountsForChargesError")
    val casaAccountsForChargesError: Boolean,
    @SerializedName("casaAccountsForRequestEStatementfetching")
    val casaAccountsForRequestEStatementFetching: Boolean,
    @SerializedName("casaAccountsForChargesfetching")
    val casaAccountsForChargesFetching: Boolean,
    @SerializedName("error")
    val error: String,
    @SerializedName("selectedDepositAccountDetails")
    val selectedDepositAccountDetails: SelectedDepositAccountDetails,
    @SerializedName("activeTabStatus")
    val activeTabStatus: Int,
    @SerializedName("accountsForCheques")
    val accountsForCheques: List<Any>,
    @SerializedName("showNoCasaAccounts")
    val showNoCasaAccounts: Boolean,
    @SerializedName("casaErrorTypes")
    val casaErrorTypes: List<Any>,
    @SerializedName("casaAccountsForDepositsError")
    val casaAccountsForDepositsError: Boolean,
    @SerializedName("casaAccountsForDepositsfetching")
    val casaAccountsForDepositsFetching: Boolean
)
