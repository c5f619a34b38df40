package com.lorsatix.sg.solvaza.models.oet.activation.legacycustomer.marketandproducts.request

import com.google.gson.annotations.SerializedName

/**
 * Asks for the markets and products the investment account may trade.
 */
class MarketsAndProducts {
    @SerializedName("accountSysgenId")
    var accountSysgenId: String? = null

    @SerializedName("OETRevampEnabled")
    var OETRevampEnabled: Boolean = false
}
