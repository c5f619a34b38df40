package com.lorsatix.sg.oip.models.wmastp

import android.os.Parcel
import android.os.Parcelable

/**
 * The wealth management account application the customer reviews before submitting it: the
 * reference (settlement) account as shown, and the contact and identity details it is made with.
 */
class ReviewApplicationModel(
    var accountId: String?,
    var mailingAddress: String?,
    var documentNumber: String?,
    var residentialAddress: String?,
    var emailAddress: String?,
    var containerAccountSysgenId: String? = ""
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accountId)
        dest.writeString(mailingAddress)
        dest.writeString(documentNumber)
        dest.writeString(residentialAddress)
        dest.writeString(emailAddress)
        dest.writeString(containerAccountSysgenId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ReviewApplicationModel> {
        override fun createFromParcel(source: Parcel): ReviewApplicationModel = ReviewApplicationModel(
            source.readString(), source.readString(), source.readString(),
            source.readString(), source.readString(), source.readString())

        override fun newArray(size: Int): Array<ReviewApplicationModel?> = arrayOfNulls(size)
    }
}
