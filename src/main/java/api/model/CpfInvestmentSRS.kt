/*
 * Holds three fetch-progress flags, an error string and two lists read from the "CPFInvestment"
 * and "SRS" keys.
 */
package api.model

import com.google.gson.annotations.SerializedName

/**
 * Because the lists are List<Any>, Gson fills them with generic maps, lists, strings or doubles
 * rather than typed items.
 */
data class CpfInvestmentSRS(
    @SerializedName("isFetching")
    val isFetching: Boolean,
    @SerializedName("isFetchingCPFInvestment")
    val isFetchingCPFInvestment: Boolean,
    @SerializedName("isFetchingSRS")
    val isFetchingSRS: Boolean,
    @SerializedName("CPFInvestment")
    val cpfInvestment: List<Any>,
    @SerializedName("SRS")
    val srs: List<Any>,
    @SerializedName("error")
    val error: String
)
