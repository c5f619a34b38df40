package utils

import java.text.DateFormatSymbols
import java.util.Locale

/**
 * The months' short English names, indexed as Calendar.MONTH counts them (0 is "Jan").
 */
object MonthNames {

    @JvmStatic
    fun getMonths(): Array<String> {
        return DateFormatSymbols(Locale.ENGLISH).shortMonths.copyOfRange(0, 12)
    }
}
