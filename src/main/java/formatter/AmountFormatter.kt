package formatter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * Amounts and rates as the transfer screens show them, and the currency codes in a text shown in
 * their own colour.
 */
class AmountFormatter {

    /** "1250.5" as "1,250.50"; text that is no amount is shown as it is. */
    fun formatAmount(amount: String): String = try {
        DecimalFormat("#,##0.00").format(BigDecimal(amount.replace(",", "").trim()))
    } catch (e: NumberFormatException) {
        amount
    }

    /** A rate with up to six decimals ("24.5" stays "24.5"); null shows as "". */
    fun formatRate(rate: String?): String = try {
        DecimalFormat("#,##0.######").format(BigDecimal(rate!!.replace(",", "").trim()))
    } catch (e: Exception) {
        rate ?: ""
    }

    /** The text with each of the words given shown in color. */
    fun highlightText(text: String, words: Array<String>, color: Int): CharSequence {
        val spannable = SpannableString(text)
        for (word in words) {
            var index = text.indexOf(word)
            while (index >= 0) {
                spannable.setSpan(ForegroundColorSpan(color), index, index + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                index = text.indexOf(word, index + word.length)
            }
        }
        return spannable
    }

    /** The text with each of the currency codes given shown in color, as highlightText. */
    fun highlightCurrencies(text: String, currencies: Array<String>, color: Int): CharSequence =
        highlightText(text, currencies, color)
}
