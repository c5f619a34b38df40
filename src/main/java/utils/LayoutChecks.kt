package utils

import android.text.Layout

/**
 * Checks of laid-out text.
 */
object LayoutChecks {

    /**
     * True when the layout's text is cut short with an ellipsis on some line.
     */
    @JvmStatic
    fun isEllipsized(layout: Layout?): Boolean {
        if (layout == null) {
            return false
        }
        for (line in 0 until layout.lineCount) {
            if (layout.getEllipsisCount(line) > 0) {
                return true
            }
        }
        return false
    }
}
