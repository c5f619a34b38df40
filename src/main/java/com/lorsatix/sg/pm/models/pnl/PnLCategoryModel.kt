package com.lorsatix.sg.pm.models.pnl

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.lorsatix.sg.pm.models.incomeexpense.CustomRangeDetails

/**
 * The P&L of a portfolio over a period: the period, the ranges it may be asked for, the columns,
 * the categories (null when there is nothing to show, with emptyDetails saying so) and the bounds
 * of a custom range. It travels between the table's two views as JSON.
 */
class PnLCategoryModel(
    val startDate: String?,
    val endDate: String?,
    val allowedDateRanges: List<String>?,
    val headersList: List<Header>?,
    val categories: List<PnLGroup>?,
    val customRangeDetails: CustomRangeDetails?,
    val emptyDetails: EmptyDetails?,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(Gson().toJson(this))
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PnLCategoryModel> {
        override fun createFromParcel(source: Parcel): PnLCategoryModel =
            Gson().fromJson(source.readString(), PnLCategoryModel::class.java)

        override fun newArray(size: Int): Array<PnLCategoryModel?> = arrayOfNulls(size)
    }
}
