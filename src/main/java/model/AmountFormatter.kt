package model

import com.lorsatix.dorvavia.ui.CurrencyOption
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * An amount as the calculator shows it: thousands separators, and no more decimals than the
 * currency has (none for a special currency, two otherwise). A trailing "." and the decimals
 * typed so far are kept; blank stays blank, and text that is not a number is returned as it is.
 */
class AmountFormatter(private val ccy: String, private val amount: String) {

    fun format(): String {
        val plain = amount.replace(",", "").trim()
        if (plain.isEmpty()) {
            return ""
        }
        val parts = plain.split(".", limit = 2)
        val whole = try {
            DecimalFormat("#,##0").format(BigDecimal(if (parts[0].isEmpty()) "0" else parts[0]))
        } catch (e: NumberFormatException) {
            return amount
        }
        val decimals = if (CurrencyOption.isSpecialCurrency(ccy)) 0 else 2
        if (parts.size == 1 || decimals == 0) {
            return whole
        }
        return whole + "." + parts[1].take(decimals)
    }
}
