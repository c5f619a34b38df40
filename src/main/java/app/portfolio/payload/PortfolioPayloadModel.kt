package app.portfolio.payload

import app.model3.NavigationAction
import com.google.gson.annotations.SerializedName

/**
 * What a portfolio web page (portfolio summary, CPF/SRS, insurance details) sends with its
 * calls-to-action: besides the navigation keys, a file to save (base64 data, its name, and
 * whether it is text rather than a PDF).
 */
class PortfolioPayloadModel(
    @SerializedName("downloadData") var downloadData: String? = null,
    @SerializedName("filename") var filename: String? = null,
    @SerializedName("isText") var isText: Boolean = false,
) : NavigationAction()
