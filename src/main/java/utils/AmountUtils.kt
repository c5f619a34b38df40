package utils

/**
 * Amounts as the servers take them.
 */
object AmountUtils {
    /** "1,250.50" as "1250.50". */
    @JvmStatic
    fun toPlainAmount(amount: String): String = amount.replace(",", "").trim()
}
