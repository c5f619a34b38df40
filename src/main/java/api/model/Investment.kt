/*
 * Gson model of an investment section: per-category fetch flags, four untyped lists and an error
 * string.
 */
package api.model

import com.google.gson.annotations.SerializedName

data class Investment(
    @SerializedName("isFetching")
    var isFetching: Boolean,
    @SerializedName("isFetchingDigiPortfolio")
    var isFetchingDigiPortfolio: Boolean,
    @SerializedName("isFetchingEvravan")
    var isFetchingEvravan: Boolean,
    @SerializedName("isFetchingUnitTrust")
    var isFetchingUnitTrust: Boolean,
    @SerializedName("isFetchingStructuredDeposit")
    var isFetchingStructuredDeposit: Boolean,
    @SerializedName("DigiPortfolio")
    var DigiPortfolio: List<Any>,
    @SerializedName("Evravan")
    var Evravan: List<Any>,
    @SerializedName("UnitTrust")
    var UnitTrust: List<Any>,
    @SerializedName("StructuredDeposit")
    var StructuredDeposit: List<Any>,
    @SerializedName("error")
    var error: String
)
