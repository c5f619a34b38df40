package viewholder

import android.view.View
import android.view.ViewGroup

/** A row that spans the whole table in portrait. */
internal fun View.spanTable() {
    val params = layoutParams ?: return
    params.width = ViewGroup.LayoutParams.MATCH_PARENT
    layoutParams = params
}
