/*
 * Holds parameters whose JSON keys differ from their names: val1, val2, val3 and val4 fill
 * categoryId, subCategoryId, learnmore and livesiteid.
 */
package app.inject.dashboard

import com.google.gson.annotations.SerializedName

/**
 * Val4 comes before val3 here, so positional constructor calls pass livesiteid before learnmore.
 */
data class Params(
    @SerializedName("val1") var categoryId: String,
    @SerializedName("val2") var subCategoryId: String,
    @SerializedName("val4") var livesiteid: String,
    @SerializedName("val3") var learnmore: String,
    @SerializedName("symbol") var symbol: String,
    @SerializedName("PROMO_CODE") var promoCode: String
)
