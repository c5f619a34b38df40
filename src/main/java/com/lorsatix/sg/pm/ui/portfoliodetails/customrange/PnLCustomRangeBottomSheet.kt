package com.lorsatix.sg.pm.ui.portfoliodetails.customrange

/**
 * The month and year picker of the P&L custom range: the custom range's sheet, opened with the
 * same arguments.
 */
class PnLCustomRangeBottomSheet : CustomRangeBottomSheet() {

    /**
     * Told the picked month (0-based) and year, with the latest month and year allowed.
     */
    interface DateSelectionListener : CustomRangeBottomSheet.OnDateSelectedListener

    fun setListener(listener: DateSelectionListener?) {
        setOnDateSelectedListener(listener)
    }

    companion object {
        val TAG: String = PnLCustomRangeBottomSheet::class.java.simpleName

        /**
         * See [CustomRangeBottomSheet.newInstance].
         */
        fun newInstance(
            selectedMonth: Int,
            selectedYear: Int,
            endMonth: Int = selectedMonth,
            endYear: Int = selectedYear,
            defaultEndMonth: Int = endMonth,
            defaultEndYear: Int = endYear,
            inceptionDate: String?,
            maxAllowedDate: String?,
            isEndDate: Boolean = false
        ): PnLCustomRangeBottomSheet {
            val sheet = PnLCustomRangeBottomSheet()
            sheet.arguments = CustomRangeBottomSheet.newInstance(
                selectedMonth, selectedYear, endMonth, endYear, defaultEndMonth, defaultEndYear,
                inceptionDate, maxAllowedDate, isEndDate
            ).arguments
            return sheet
        }
    }
}
