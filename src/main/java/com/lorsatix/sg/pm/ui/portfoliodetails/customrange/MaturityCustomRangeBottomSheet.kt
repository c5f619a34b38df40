package com.lorsatix.sg.pm.ui.portfoliodetails.customrange

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.NumberPicker
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorsatix.sg.syviro.R
import java.util.Calendar

/**
 * Bottom sheet that picks a year of a maturity range. The start year's sheet offers the years from
 * the portfolio's inception to the latest year allowed (the current year when none is given); the
 * end year's sheet offers the years from the range's start to the cap it is given.
 */
class MaturityCustomRangeBottomSheet : BottomSheetDialogFragment() {

    /**
     * Told the picked year, with the latest year allowed.
     */
    interface OnYearSelectedListener {
        fun onYearSelected(year: Int, maxAllowedYear: Int)
    }

    private var listener: OnYearSelectedListener? = null

    fun setOnYearSelectedListener(listener: OnYearSelectedListener?) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.bottom_sheet_custom_range, container, false)
        val args = requireArguments()
        val isEndYear = args.getBoolean(ARG_IS_END_YEAR)
        val maxAllowedYear = yearOf(args.getString(ARG_MAX_ALLOWED_DATE)) ?: Calendar.getInstance().get(Calendar.YEAR)
        val selectedYear = args.getInt(ARG_SELECTED_YEAR)
        val minYear: Int
        val maxYear: Int
        val year: Int
        if (isEndYear) {
            minYear = selectedYear
            maxYear = args.getInt(ARG_MAX_YEAR)
            year = args.getInt(ARG_END_YEAR)
        } else {
            minYear = yearOf(args.getString(ARG_INCEPTION_DATE)) ?: (maxAllowedYear - DEFAULT_YEARS_BACK)
            maxYear = maxAllowedYear
            year = selectedYear
        }

        view.findViewById<NumberPicker>(R.id.month_picker).visibility = View.GONE
        val yearPicker: NumberPicker = view.findViewById(R.id.year_picker)
        yearPicker.minValue = minYear
        yearPicker.maxValue = maxOf(minYear, maxYear)
        yearPicker.value = year.coerceIn(yearPicker.minValue, yearPicker.maxValue)

        view.findViewById<Button>(R.id.btn_select_date).setOnClickListener {
            listener?.onYearSelected(yearPicker.value, maxAllowedYear)
            dismiss()
        }
        return view
    }

    /**
     * The four-digit year a date holds ("yyyy", "MM-yyyy", ...), or null without one.
     */
    private fun yearOf(date: String?): Int? {
        return date?.let { Regex("\\d{4}").find(it)?.value?.toInt() }
    }

    companion object {
        private const val ARG_SELECTED_YEAR = "selectedYear"
        private const val ARG_END_YEAR = "endYear"
        private const val ARG_MAX_YEAR = "maxYear"
        private const val ARG_INCEPTION_DATE = "inceptionDate"
        private const val ARG_MAX_ALLOWED_DATE = "maxAllowedDate"
        private const val ARG_IS_END_YEAR = "isEndYear"

        /**
         * Years offered before the latest one when the inception date is unknown.
         */
        private const val DEFAULT_YEARS_BACK = 10

        /** The sheet's fragment tag. */
        val TAG: String = MaturityCustomRangeBottomSheet::class.java.simpleName

        /**
         * The start year's sheet shows selectedYear. The end year's sheet (isEndYear) shows
         * endYear and offers the years from selectedYear (the start) to maxYear.
         */
        fun newInstance(
            selectedYear: Int,
            endYear: Int = selectedYear,
            maxYear: Int = endYear,
            inceptionDate: String?,
            maxAllowedDate: String?,
            isEndYear: Boolean = false
        ): MaturityCustomRangeBottomSheet {
            val sheet = MaturityCustomRangeBottomSheet()
            val args = Bundle()
            args.putInt(ARG_SELECTED_YEAR, selectedYear)
            args.putInt(ARG_END_YEAR, endYear)
            args.putInt(ARG_MAX_YEAR, maxYear)
            args.putString(ARG_INCEPTION_DATE, inceptionDate)
            args.putString(ARG_MAX_ALLOWED_DATE, maxAllowedDate)
            args.putBoolean(ARG_IS_END_YEAR, isEndYear)
            sheet.arguments = args
            return sheet
        }
    }
}
