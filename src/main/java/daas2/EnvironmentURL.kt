/*
 * Holds one DAAS URL per server environment, read by Gson from the uat, sit, pilot and prod keys.
 */
package daas2

import com.google.gson.annotations.SerializedName

data class EnvironmentURL(
    @SerializedName("uat")
    var uat: String = "",
    @SerializedName("sit")
    val sit: String = "",
    @SerializedName("pilot")
    val pilot: String = "",
    @SerializedName("prod")
    val prod: String = ""
)
