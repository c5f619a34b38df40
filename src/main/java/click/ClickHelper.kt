package click

import android.view.View

/**
 * Click listeners of the portfolio screens.
 */
object ClickHelper {

    @JvmStatic
    fun setOnClickListener(view: View, action: (View) -> Unit) {
        view.setOnClickListener { action(it) }
    }
}
