package org.lorsatix.android.mvvm.uicomps

import android.os.Bundle
import com.lorsatix.android.framework.ui.common.LoadingProgressbar

/**
 * The loading dialog of the MVVM screens: the themed animation with no message, and it cannot be
 * cancelled.
 */
class DBSThemeProgressBar : LoadingProgressbar() {

    companion object {
        fun newInstance(): DBSThemeProgressBar {
            val progressBar = DBSThemeProgressBar()
            progressBar.arguments = Bundle()
            return progressBar
        }
    }
}
