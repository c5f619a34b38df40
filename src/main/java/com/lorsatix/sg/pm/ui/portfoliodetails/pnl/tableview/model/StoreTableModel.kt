package com.lorsatix.sg.pm.ui.portfoliodetails.pnl.tableview.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import sort.SortingStatus

/** The P&L table's state, carried between its two views. */
class StoreTableModel(
    val cornerText: String,
    val selectedColumnForSorting: Int?,
    val sortingStatus: SortingStatus?,
    val isShowFullHoldingChecked: Boolean?,
    val pnlTimeSpan: String,
    val startDate: String,
    val endDate: String,
    val sortBy: String?,
    val sortOrder: String?,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(Gson().toJson(this))
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<StoreTableModel> {
        override fun createFromParcel(source: Parcel): StoreTableModel =
            Gson().fromJson(source.readString(), StoreTableModel::class.java)

        override fun newArray(size: Int): Array<StoreTableModel?> = arrayOfNulls(size)
    }
}
