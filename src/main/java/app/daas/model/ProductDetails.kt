/*
 * Gson model holding a product's portfolio type, instrument type, segment classification and name
 * under the annotated JSON keys.
 */
package app.daas.model

import com.google.gson.annotations.SerializedName

data class ProductDetails(
    @SerializedName("portfolioType")
    private var portfolioType: String?,
    @SerializedName("instrumentType")
    private var instrumentType: String?,
    @SerializedName("segmentClassification")
    private var segmentClassification: String?,
    @SerializedName("name")
    private var name: String?
)
