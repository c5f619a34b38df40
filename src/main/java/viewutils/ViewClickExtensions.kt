package viewutils

import android.view.View
import views.ViewUtils

/**
 * Sets the click action of this view through [ViewUtils.setClickListener].
 */
fun View.setClickListener(action: (View) -> Unit) {
    ViewUtils.setClickListener(this) { action(it) }
}
