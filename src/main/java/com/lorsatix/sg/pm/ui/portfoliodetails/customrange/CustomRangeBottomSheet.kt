/*
 * newInstance packs the months, years and date strings into the arguments. onCreateView reads them
 * to bound a month picker (0 to 11) and a year picker, then wires the select button. That button
 * reports the pick, pulled into the allowed months, to the listener and dismisses the sheet. The
 * bounds are kept in fields because the click handler reads them after onCreateView returns. The
 * start sheet's lower bound comes from the inception date. The end sheet's lower bound comes from
 * the start month and year.
 */
package com.lorsatix.sg.pm.ui.portfoliodetails.customrange

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.NumberPicker
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorsatix.sg.syviro.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import utils.MonthNames

/**
 * Bottom sheet that picks a month and year of a custom date range, between the portfolio's
 * inception and the latest month allowed (both "MM-yyyy"; the current month when no latest one is
 * given). The end date's sheet starts no earlier than the range's start.
 */
open class CustomRangeBottomSheet : BottomSheetDialogFragment() {

    /**
     * Told the picked month (0-based) and year, with the latest month and year allowed.
     */
    interface OnDateSelectedListener {
        fun onDateSelected(month: Int, year: Int, maxAllowedMonth: Int, maxAllowedYear: Int)
    }

    private var listener: OnDateSelectedListener? = null
    /**
     * The bounds hold 0-based months and full years. They are set in onCreateView and read by the
     * select handler.
     */
    private var minMonth = 0
    private var minYear = 0
    private var maxMonth = 0
    private var maxYear = 0

    fun setOnDateSelectedListener(listener: OnDateSelectedListener?) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.bottom_sheet_custom_range, container, false)
        val args = requireArguments()
        val isEndDate = args.getBoolean(ARG_IS_END_DATE)

        // A missing, blank or unparsable max date falls back to now, so the current month and year
        // become the upper bound.
        val max = parse(args.getString(ARG_MAX_ALLOWED_DATE)) ?: Calendar.getInstance()
        maxMonth = max.get(Calendar.MONTH)
        maxYear = max.get(Calendar.YEAR)
        if (isEndDate) {
            // For the end sheet, the inception date plays no part: the start month and year are
            // the lower bound.
            minMonth = args.getInt(ARG_SELECTED_MONTH)
            minYear = args.getInt(ARG_SELECTED_YEAR)
        } else {
            val min = parse(args.getString(ARG_INCEPTION_DATE))
            // Without an inception date, every month of the earliest year is allowed, and that
            // year is DEFAULT_YEARS_BACK before the latest. For example, a max of 03-2024 offers
            // the years 2014 to 2024.
            minMonth = min?.get(Calendar.MONTH) ?: 0
            minYear = min?.get(Calendar.YEAR) ?: (maxYear - DEFAULT_YEARS_BACK)
        }
        val month = if (isEndDate) args.getInt(ARG_END_MONTH) else args.getInt(ARG_SELECTED_MONTH)
        val year = if (isEndDate) args.getInt(ARG_END_YEAR) else args.getInt(ARG_SELECTED_YEAR)

        val monthPicker: NumberPicker = view.findViewById(R.id.month_picker)
        val yearPicker: NumberPicker = view.findViewById(R.id.year_picker)
        monthPicker.minValue = 0
        monthPicker.maxValue = 11
        monthPicker.displayedValues = MonthNames.getMonths()
        // A stray out-of-range month is clamped into the picker's range, so 12 shows as 11.
        monthPicker.value = month.coerceIn(0, 11)
        yearPicker.minValue = minYear
        // maxOf keeps the year picker's max from falling below its min when the lower bound lies
        // after the latest allowed year.
        yearPicker.maxValue = maxOf(minYear, maxYear)
        // The year is clamped the same way. A year of 0 from a missing argument becomes minYear.
        yearPicker.value = year.coerceIn(yearPicker.minValue, yearPicker.maxValue)

        view.findViewById<Button>(R.id.btn_select_date).setOnClickListener {
            var pickedMonth = monthPicker.value
            val pickedYear = yearPicker.value
            // A month outside the allowed range is brought back to its nearest allowed month.
            if (pickedYear == minYear && pickedMonth < minMonth) {
                pickedMonth = minMonth
            }
            if (pickedYear == maxYear && pickedMonth > maxMonth) {
                pickedMonth = maxMonth
            }
            // The latest allowed month and year, taken from maxAllowedDate or from now, are sent
            // with every pick.
            listener?.onDateSelected(pickedMonth, pickedYear, maxMonth, maxYear)
            dismiss()
        }
        return view
    }

    /**
     * Parses with CustomRangeActivity.DATE_RANGE_FORMAT in an English locale. Null, blank or
     * unparsable text gives null, so each caller falls back to its own default.
     */
    private fun parse(date: String?): Calendar? {
        if (date.isNullOrBlank()) {
            return null
        }
        return try {
            val calendar = Calendar.getInstance()
            // SimpleDateFormat.parse(String) either returns a Date or throws ParseException, so
            // the !! does not fire on bad text. The month and year are later read in the
            // Calendar's default time zone.
            calendar.time = SimpleDateFormat(CustomRangeActivity.DATE_RANGE_FORMAT, Locale.ENGLISH).parse(date)!!
            calendar
        } catch (e: ParseException) {
            null
        }
    }

    companion object {
        private const val ARG_SELECTED_MONTH = "selectedMonth"
        private const val ARG_SELECTED_YEAR = "selectedYear"
        private const val ARG_END_MONTH = "endMonth"
        private const val ARG_END_YEAR = "endYear"
        private const val ARG_DEFAULT_END_MONTH = "defaultEndMonth"
        private const val ARG_DEFAULT_END_YEAR = "defaultEndYear"
        private const val ARG_INCEPTION_DATE = "inceptionDate"
        private const val ARG_MAX_ALLOWED_DATE = "maxAllowedDate"
        private const val ARG_IS_END_DATE = "isEndDate"

        /**
         * Years offered before the latest one when the inception date is unknown.
         */
        private const val DEFAULT_YEARS_BACK = 10

        /**
         * TAG is computed from this when the companion object is first used.
         */
        fun getSheetTag(): String = CustomRangeBottomSheet::class.java.simpleName

        /** The sheet's fragment tag. */
        val TAG: String = getSheetTag()

        /**
         * The start date's sheet shows selectedMonth/selectedYear. The end date's sheet
         * (isEndDate) shows endMonth/endYear and offers nothing before the start,
         * selectedMonth/selectedYear.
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
        ): CustomRangeBottomSheet {
            val sheet = CustomRangeBottomSheet()
            val args = Bundle()
            args.putInt(ARG_SELECTED_MONTH, selectedMonth)
            args.putInt(ARG_SELECTED_YEAR, selectedYear)
            args.putInt(ARG_END_MONTH, endMonth)
            args.putInt(ARG_END_YEAR, endYear)
            args.putInt(ARG_DEFAULT_END_MONTH, defaultEndMonth)
            args.putInt(ARG_DEFAULT_END_YEAR, defaultEndYear)
            args.putString(ARG_INCEPTION_DATE, inceptionDate)
            args.putString(ARG_MAX_ALLOWED_DATE, maxAllowedDate)
            args.putBoolean(ARG_IS_END_DATE, isEndDate)
            sheet.arguments = args
            return sheet
        }
    }
}
