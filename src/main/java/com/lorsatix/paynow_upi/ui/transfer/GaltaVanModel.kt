package com.lorsatix.paynow_upi.ui.transfer

import android.os.Parcel
import android.os.Parcelable
import com.lorsatix.paynow_upi.ui.transfer.input.PurposeOfTransfer
import com.lorsatix.paynow_upi.ui.transfer.input.UPIAccount

/**
 * What the UPI input step opens with: the accounts to pay from and the purposes to pick (the
 * first of each is the default), the limits, the indicative rate and the two terms' pages.
 */
class GaltaVanModel(
    val accountList: ArrayList<UPIAccount>,
    val purposeList: ArrayList<PurposeOfTransfer>,
    val remainingLimit: String?,
    val authorisedLimit: String?,
    val exchangeRate: String?,
    val termsGoverningAccountUrl: String?,
    val termsElectronicServiceUrl: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeTypedList(accountList)
        writeTypedList(purposeList)
        writeString(remainingLimit)
        writeString(authorisedLimit)
        writeString(exchangeRate)
        writeString(termsGoverningAccountUrl)
        writeString(termsElectronicServiceUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GaltaVanModel> = object : Parcelable.Creator<GaltaVanModel> {
            override fun createFromParcel(source: Parcel): GaltaVanModel = GaltaVanModel(
                source.createTypedArrayList(UPIAccount.CREATOR) ?: ArrayList(),
                source.createTypedArrayList(PurposeOfTransfer.CREATOR) ?: ArrayList(),
                source.readString(), source.readString(), source.readString(),
                source.readString(), source.readString()
            )
            override fun newArray(size: Int): Array<GaltaVanModel?> = arrayOfNulls(size)
        }
    }
}
