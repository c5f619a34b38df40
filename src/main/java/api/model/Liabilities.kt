/*
 * Gson model of a liabilities section: fetch-state flags, eight untyped loan and card lists, and
 * an error string.
 */
package api.model

import com.google.gson.annotations.SerializedName

data class Liabilities(
    @SerializedName("isFetched")
    var isFetched: Boolean,
    @SerializedName("isFetching")
    var isFetching: Boolean,
    @SerializedName("isFetchingSecured")
    var isFetchingSecured: Boolean,
    @SerializedName("isFetchingUnsecured")
    var isFetchingUnsecured: Boolean,
    @SerializedName("isFetchingStaffSecured")
    var isFetchingStaffSecured: Boolean,
    @SerializedName("MortgageLoans")
    var mortgageLoans: List<Any>,
    @SerializedName("AutoLoans")
    var autoLoans: List<Any>,
    @SerializedName("RenoLoans")
    var renoLoans: List<Any>,
    @SerializedName("OtherSecuredLoans")
    var otherSecuredLoans: List<Any>,
    @SerializedName("CreditCards")
    var creditCards: List<Any>,
    @SerializedName("Pelvetia")
    var pelvetia: List<Any>,
    @SerializedName("UnsecuredLoans")
    var unsecuredLoans: List<Any>,
    @SerializedName("StaffLoans")
    var staffLoans: List<Any>,
    @SerializedName("error")
    var error: String
)
