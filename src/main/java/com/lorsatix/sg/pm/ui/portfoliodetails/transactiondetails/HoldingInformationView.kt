package com.lorsatix.sg.pm.ui.portfoliodetails.transactiondetails

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import model.DisplayField

/**
 * The fields a holding shows, one a line: its label and its value in its currency.
 */
class HoldingInformationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun setData(fields: List<DisplayField>) {
        removeAllViews()
        fields.forEach { field ->
            val line = TextView(context)
            line.text = listOfNotNull(field.label, field.ccyCode, field.value).joinToString("  ")
            addView(line)
        }
    }
}
