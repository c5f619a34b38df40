/*
 * Gson model of a customer's general profile, with @SerializedName mapping one JSON key to each
 * property. The types are non-null, yet Gson fills the fields by reflection without calling this
 * constructor, so a key missing from the JSON can still leave a field null or false.
 */
package api.model

import com.google.gson.annotations.SerializedName

data class General(
    @SerializedName("firstName")
    var firstName: String,
    @SerializedName("preferredName")
    var preferredName: String,
    @SerializedName("segmentCode")
    var segmentCode: String,
    @SerializedName("customerStatus")
    var customerStatus: String,
    @SerializedName("birthDate")
    var birthDate: String,
    @SerializedName("nationality")
    var nationality: String,
    @SerializedName("eBankingEnabled")
    var eBankingEnabled: Boolean,
    @SerializedName("blacklistStatus")
    var blacklistStatus: Boolean,
    @SerializedName("negationStatus")
    var negationStatus: Boolean,
    @SerializedName("systemCustomerSuffix")
    var systemCustomerSuffix: String,
    @SerializedName("segmentations")
    var segmentations: List<Any>,
    @SerializedName("customerCinStatus")
    var customerCinStatus: List<String>,
    @SerializedName("customerId")
    var customerId: String,
    @SerializedName("customerCategoryCode")
    var customerCategoryCode: String,
    @SerializedName("genderCode")
    var genderCode: String,
    @SerializedName("residentIndicatorFlag")
    var residentIndicatorFlag: Boolean,
    @SerializedName("closedBranch")
    var closedBranch: Boolean,
    @SerializedName("minor")
    var minor: Boolean
)
