package com.lorsatix.paynow_upi.ui.base

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import formatter.AmountFormatter
import java.text.DecimalFormat

/**
 * What the UPI screens show of amounts, rates and limits, the currency codes in their own colour,
 * and the keyboard.
 */
class UPIUiHelper(private val formatter: AmountFormatter) {

    /** "1250.5" as "1,250.50". */
    fun formatCurrency(amount: String): String = formatter.formatAmount(amount)

    /** A rate with up to six decimals; null shows as "". */
    fun formatExchangeRate(rate: String?): String = formatter.formatRate(rate)

    /** A limit as "5,000.00"; none shows as "0.00". */
    fun formatLimit(limit: Double?): String = DecimalFormat("#,##0.00").format(limit ?: 0.0)

    fun highlight(text: String, words: Array<String>, color: Int): CharSequence =
        formatter.highlightText(text, words, color)

    fun showKeyboard(activity: Activity?) {
        val focus = activity?.currentFocus ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(focus, InputMethodManager.SHOW_IMPLICIT)
    }
}
