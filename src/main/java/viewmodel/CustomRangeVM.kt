package viewmodel

import viewmodels.ExportConfig

/**
 * View model of the custom date range screen. Picking a start month proposes an end month twelve
 * months on (the range covers a year, as the default one does), never later than the latest
 * month allowed.
 */
open class CustomRangeVM : ExportConfig() {

    /** The range picked last: its start year and month (0-based), and its latest year allowed. */
    var rangeStartYear = 0
        private set
    var rangeStartMonth = 0
        private set
    var rangeMaxYear = 0
        private set

    /**
     * Keeps the range picked: from startMonth of startYear up to maxAllowedYear.
     */
    fun setYearRange(startYear: Int, startMonth: Int, maxAllowedYear: Int) {
        rangeStartYear = startYear
        rangeStartMonth = startMonth
        rangeMaxYear = maxAllowedYear
    }

    /**
     * The year of the month eleven months after startMonth of startYear, at most maxAllowedYear.
     */
    fun calculateEndYear(startYear: Int, startMonth: Int, maxAllowedYear: Int): Int {
        val endYear = startYear + (startMonth + 11) / 12
        return minOf(endYear, maxAllowedYear)
    }

    /**
     * The month (0-based) that ends the range begun in startMonth of startYear and ending in
     * endYear: eleven months on, or maxAllowedMonth when that lies beyond the latest month allowed.
     */
    fun calculateEndMonth(startYear: Int, endYear: Int, startMonth: Int, maxAllowedYear: Int,
                          maxAllowedMonth: Int): Int {
        val endMonth = (startMonth + 11) % 12
        val yearAfterYear = startYear + (startMonth + 11) / 12
        if (yearAfterYear > maxAllowedYear || (endYear == maxAllowedYear && endMonth > maxAllowedMonth)) {
            return maxAllowedMonth
        }
        return endMonth
    }
}
