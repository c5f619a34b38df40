package com.lorsatix.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * An edit text that tells its listener when the back key closes the keyboard while it has focus.
 */
class DBSEditTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    private var onBackKey: (() -> Unit)? = null

    fun setOnBackKeyEvent(listener: () -> Unit) {
        onBackKey = listener
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            onBackKey?.invoke()
        }
        return super.onKeyPreIme(keyCode, event)
    }
}
