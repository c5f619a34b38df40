package com.lorsatix.paynow_upi.ui.transfer.input

import android.os.Parcel
import android.os.Parcelable

/**
 * A source account the customer can pay from: its name (displayField1), number, balance text
 * (displayField3) and brand; passed to and back from the account picker as an intent extra.
 */
data class UPIAccount(
    val displayField1: String? = null,
    val accountNumber: String? = null,
    val displayField3: String? = null,
    val prodBrand: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(displayField1)
        writeString(accountNumber)
        writeString(displayField3)
        writeString(prodBrand)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UPIAccount> = object : Parcelable.Creator<UPIAccount> {
            override fun createFromParcel(source: Parcel): UPIAccount =
                UPIAccount(source.readString(), source.readString(), source.readString(), source.readString())
            override fun newArray(size: Int): Array<UPIAccount?> = arrayOfNulls(size)
        }
    }
}
