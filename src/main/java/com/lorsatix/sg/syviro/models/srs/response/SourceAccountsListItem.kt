/*
 * Holds one source-account record read from JSON by Gson, with each property bound to the key in
 * its SerializedName annotation, and lets Android pass it between components as a Parcel.
 * writeToParcel writes the sixteen strings in a fixed order, and the Parcel constructor reads them
 * back in that same order. CREATOR rebuilds each instance through that constructor.
 */
package com.lorsatix.sg.syviro.models.srs.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SourceAccountsListItem(
    @SerializedName("schemeCode") var schemeCode: String? = null,
    @SerializedName("subProductCode") var subProductCode: String? = null,
    @SerializedName("depositAvailableBalance") var depositAvailableBalance: String? = "",
    @SerializedName("schemeCodeDescription") var schemeCodeDescription: String? = null,
    @SerializedName("accountType") var accountType: String? = null,
    @SerializedName("accountNumber") var accountNumber: String? = null,
    @SerializedName("formattedSourceAccountNumber") var formattedSourceAccountNumber: String? = "",
    @SerializedName("jointAccountIndicator") var jointAccountIndicator: String? = null,
    @SerializedName("accountStatus") var accountStatus: String? = null,
    @SerializedName("returnCode") var returnCode: String? = null,
    @SerializedName("productCode") var productCode: String? = null,
    @SerializedName("ledgerBalance") var ledgerBalance: String? = null,
    @SerializedName("accountBalance") var accountBalance: String? = "",
    @SerializedName("goldAmount") var goldAmount: String? = null,
    @SerializedName("productType") var productType: String? = null,
    @SerializedName("prodBrand") var prodBrand: String? = null
) : Parcelable {
    /**
     * The read order must match writeToParcel exactly, because Parcel has no field names. If a
     * field is added in the middle of only one side, every later value shifts into the wrong
     * property, so ledgerBalance could end up holding accountBalance.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Nulls are written as null and come back as null from readString, so a missing balance stays
     * null instead of turning into an empty string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(schemeCode)
        parcel.writeString(subProductCode)
        parcel.writeString(depositAvailableBalance)
        parcel.writeString(schemeCodeDescription)
        parcel.writeString(accountType)
        parcel.writeString(accountNumber)
        parcel.writeString(formattedSourceAccountNumber)
        parcel.writeString(jointAccountIndicator)
        parcel.writeString(accountStatus)
        parcel.writeString(returnCode)
        parcel.writeString(productCode)
        parcel.writeString(ledgerBalance)
        parcel.writeString(accountBalance)
        parcel.writeString(goldAmount)
        parcel.writeString(productType)
        parcel.writeString(prodBrand)
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that the Parcelable
     * framework looks up when it unparcels.
     */
    companion object CREATOR : Parcelable.Creator<SourceAccountsListItem> {
        override fun createFromParcel(parcel: Parcel): SourceAccountsListItem {
            return SourceAccountsListItem(parcel)
        }

        /**
         * The array slots stay null until the caller fills them.
         */
        override fun newArray(size: Int): Array<SourceAccountsListItem?> {
            return arrayOfNulls(size)
        }
    }
}
