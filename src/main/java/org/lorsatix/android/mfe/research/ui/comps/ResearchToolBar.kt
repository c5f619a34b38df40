package org.lorsatix.android.mfe.research.ui.comps

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lorsatix.sg.syviro.R

/**
 * The research screens' tool bar: a left button (back or close) and the screen's title.
 */
class ResearchToolBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** Told when the left button is tapped. */
    interface ToolBarListener {
        fun onToolBarLeftButtonClick()
    }

    /** What the left button shows. */
    enum class ButtonType { BACK, CLOSE }

    private val leftButton = ImageView(context)
    private val titleView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(leftButton)
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    /**
     * Shows the title and the left button; a tap on the button goes to the listener. The title is
     * centred when [centerTitle] is set.
     */
    fun setup(title: String, buttonType: ButtonType, listener: ToolBarListener, centerTitle: Boolean) {
        titleView.text = title
        titleView.gravity = if (centerTitle) Gravity.CENTER else Gravity.START
        leftButton.setImageResource(if (buttonType == ButtonType.CLOSE) R.drawable.ic_close else R.drawable.ic_icon_back)
        leftButton.contentDescription = buttonType.name
        leftButton.setOnClickListener { listener.onToolBarLeftButtonClick() }
    }
}
