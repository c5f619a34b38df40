package com.lorsatix.sg.iwealthcore.models.portfolioselection

import android.os.Parcel
import android.os.Parcelable

/**
 * An account the customer may pick on the portfolio selection screen: its name, the number shown
 * (its id on the selection), its system id and its product.
 */
class PortfolioModel() : Parcelable {
    var portfolioName: String? = null
    var portfolioAccount: String? = null
    var portfolioAccountSysgenId: String? = null
    var prodCode: String? = null

    constructor(parcel: Parcel) : this() {
        portfolioName = parcel.readString()
        portfolioAccount = parcel.readString()
        portfolioAccountSysgenId = parcel.readString()
        prodCode = parcel.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(portfolioName)
        dest.writeString(portfolioAccount)
        dest.writeString(portfolioAccountSysgenId)
        dest.writeString(prodCode)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PortfolioModel> {
        override fun createFromParcel(source: Parcel): PortfolioModel = PortfolioModel(source)

        override fun newArray(size: Int): Array<PortfolioModel?> = arrayOfNulls(size)
    }
}
