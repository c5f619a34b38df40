/*
 * Holds one set of keys that Gson fills from JSON, each field bound by @SerializedName to the key
 * of the same spelling. Three of them are exposed again through nullable getters.
 */
package app.inject.dashboard

import com.google.gson.annotations.SerializedName

data class L2Params(
    @SerializedName("accountcode")
    var accountcode: String,
    @SerializedName("groupcode")
    var groupcode: String,
    @SerializedName("segmentClassification")
    var segmentClassification: String,
    @SerializedName("sysgenid")
    var sysgenid: String,
    @SerializedName("displayField2")
    var displayField2: String,
    @SerializedName("accountSysgenid")
    var accountSysgenid: String,
    @SerializedName("displayField1")
    var displayField1: String,
    @SerializedName("productCode")
    var productCode: String,
    @SerializedName("subLoan")
    var subLoan: String,
    @SerializedName("destaccnumber")
    var destaccnumber: String
) {
    /** The same keys under the camel-case names the deep-link handlers read. */
    val destAccNumber: String? get() = destaccnumber
    /**
     * Each getter reads its backing field on every call, so reassigning groupcode or accountcode
     * changes what these return.
     */
    val groupCode: String? get() = groupcode
    val accountCode: String? get() = accountcode
}
