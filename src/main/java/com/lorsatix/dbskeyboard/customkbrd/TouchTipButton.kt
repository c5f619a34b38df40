/*
 * Draws a button that can paint a rounded tip bubble, holding its own label, above itself, styled
 * from the TouchTip XML attributes. The init block reads colours, sizes and the caps flag once,
 * then builds two Paint objects that onDraw reuses on every frame. Callers toggle showTip and
 * capsLockStatus, and onDraw reads both on each pass, so a change shows on the next redraw.
 */
package com.lorsatix.dbskeyboard.customkbrd

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import keyboardres.DimenRes
import keyboardres.StyleableRes

class TouchTipButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : androidx.appcompat.widget.AppCompatButton(context, attrs) {
    /**
     * Parsed by Color.parseColor as the bubble colour when the layout sets no tipBackground.
     */
    private val defaultTipColor = "#C7CFD5"

    private val tipTextColor: Int
    private val tipBackgroundColor: Int
    private val tipTextSize: Float
    private val tipCornerRadius: Float
    /**
     * Setting this does not redraw by itself; the view must be invalidated for onDraw to pick it
     * up.
     */
    var showTip: Boolean = false
    /**
     * Seeded from the XML attribute in init; afterwards it only changes the case of the tip text,
     * never the button's own label.
     */
    var capsLockStatus: Boolean = false

    private val backgroundPaint: Paint
    private val textPaint: Paint

    init {
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            StyleableRes.TouchTip, 0, 0
        )
        attributes.apply {
            // The vals are assigned inside try, and the finally recycles the TypedArray even if a
            // read throws.
            try {
                tipTextColor = getColor(StyleableRes.TouchTip_tipTextColor, Color.BLACK)
                tipBackgroundColor =
                    getColor(StyleableRes.TouchTip_tipBackground, Color.parseColor(defaultTipColor))
                tipTextSize = getDimension(
                    StyleableRes.TouchTip_tipTextSize,
                    resources.getDimension(DimenRes.dp_20)
                )
                tipCornerRadius = getDimension(
                    StyleableRes.TouchTip_tipTextSize,
                    resources.getDimension(DimenRes.dp_6)
                )
                capsLockStatus = getBoolean(StyleableRes.TouchTip_capsLockStatus, false)
            } finally {
                recycle()
            }
        }

        // Built once here rather than in onDraw, so no Paint is allocated per frame.
        backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = tipBackgroundColor
        }

        textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL_AND_STROKE
            strokeWidth = 1f
            textAlign = Paint.Align.CENTER
            color = tipTextColor
            textSize = tipTextSize
            typeface = Typeface.create("", Typeface.NORMAL)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)


        // With height 100 and tipCornerRadius 10, the rectangle spans y from 13.2 up to -130.2,
        // and the text baseline at -65 falls inside it.
        if (showTip) {
            // The tip bubble and its text are drawn above the button's own bounds
            canvas.drawRoundRect(
                0f, 1.32f * tipCornerRadius,
                width.toFloat(), (height - 1.32f * tipCornerRadius) * -1.5f,
                tipCornerRadius,
                tipCornerRadius,
                backgroundPaint
            )

            // Uses the button's current text, upper-cased when capsLockStatus is set, so "a" is
            // drawn as "A".
            val drawText = if (capsLockStatus) text.toString().uppercase() else text.toString()
            // Centred horizontally because textPaint aligns CENTER at width / 2.
            canvas.drawText(
                drawText,
                width / 2f,
                (-1.3f * height) / 2,
                textPaint
            )
        }
    }


}
