/*
 * Props read from the session's default data; a JSON key that is absent leaves its field null.
 */
package cdp.assettransfer

import com.google.gson.annotations.SerializedName

data class CDPProps(
    @SerializedName("landingPage")
    val landingPage: String?,

    @SerializedName("entryFrom")
    val entryFrom: String?,

    )
