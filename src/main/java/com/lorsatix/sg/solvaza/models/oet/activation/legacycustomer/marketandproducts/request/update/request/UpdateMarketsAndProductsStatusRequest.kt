package com.lorsatix.sg.solvaza.models.oet.activation.legacycustomer.marketandproducts.request.update.request

import com.google.gson.annotations.SerializedName

/**
 * Records what the customer did with the markets-and-products prompt of an investment account
 * (promptStatus "S": skipped).
 */
class UpdateMarketsAndProductsStatusRequest(
    @SerializedName("accountSysgenId") val accountSysgenId: String?,
    @SerializedName("promptStatus") val promptStatus: String?
)
