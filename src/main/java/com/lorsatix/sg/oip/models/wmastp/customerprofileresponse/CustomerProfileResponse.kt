package com.lorsatix.sg.oip.models.wmastp.customerprofileresponse

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.lorsatix.android.framework.data.network.BaseResponse
import com.lorsatix.sg.oip.models.wmastp.customerprofileresponse.tnc.TermsAndConditions

/**
 * What a wealth management account application is made with: the customer's e-mail, residential
 * address and identity document, the reference accounts to choose from and the account's terms.
 * It travels between screens as its JSON form.
 */
class CustomerProfileResponse : BaseResponse(), Parcelable {
    var emailAddress: String? = null
    var residentialAddress: String? = null
    var documentNumber: String? = null
    var portfolios: ArrayList<ReferenceAccount>? = null
    var termsAndConditions: TermsAndConditions? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(Gson().toJson(this))
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CustomerProfileResponse> {
        override fun createFromParcel(source: Parcel): CustomerProfileResponse =
            Gson().fromJson(source.readString(), CustomerProfileResponse::class.java)

        override fun newArray(size: Int): Array<CustomerProfileResponse?> = arrayOfNulls(size)
    }
}
