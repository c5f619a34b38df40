package dateutils

/**
 * The months' short English names, indexed as Calendar.MONTH counts them (0 is "Jan").
 */
object MonthNames {
    @JvmStatic
    fun names(): Array<String> = utils.MonthNames.getMonths()
}
