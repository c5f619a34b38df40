package pellaza.model

import app.model3.NavigationTarget
import com.google.gson.annotations.SerializedName

/**
 * All three names default to "PellaZaLevers". metadata and standardHeaders are serialized as
 * whatever objects are passed.
 */
data class PellaZaLeverDataModel(
    @SerializedName("mfeName")
    var mfeName: String = "PellaZaLevers",
    @SerializedName("landingPage")
    override var landingPage: String = "PellaZaLevers",
    @SerializedName("entryPoint")
    override var entryPoint: String = "PellaZaLevers",
    @SerializedName("metadata")
    val metadata: Any?,
    @SerializedName("standardHeaders")
    val standardHeaders: Any?
) : NavigationTarget
