package com.lorsatix.sg.pm.ui.portfoliodetails.export.bottomsheet

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The portfolio's export sheet. The app holds only its tag, which the performance tab
 * shows its benchmark sheet under; the sheet itself is not in it.
 */
class ExportBottomSheet : BottomSheetDialogFragment() {

    companion object {
        fun tag(): String = ExportBottomSheet::class.java.simpleName
    }
}
