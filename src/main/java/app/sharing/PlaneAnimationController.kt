/*
 * Shows a PlaneProgressbar dialog with a tap-confirm sound and, once its animation ends, dismisses
 * it and plays a success sound before running onPlaneAnimationEnd. Each sound is posted 300 ms
 * later through a Handler built on the calling thread, so that thread needs a Looper. Either sound
 * is skipped when shouldSuppressSound returns true.
 */
package app.sharing

import android.content.Context
import android.os.Handler
import androidx.fragment.app.FragmentManager
import app.syviro.util.SyviroUtils
import res.AnimRes
import com.lorsatix.sg.syviro.ui.dialog.PlaneProgressbar

class PlaneAnimationController(
    private val context: Context,
    private val onPlaneAnimationEnd: Runnable
) {

    private fun notifySuccess(controller: PlaneAnimationController) {
        if (!SyviroUtils.shouldSuppressSound(controller.context)) {
            SyviroUtils.playSound(controller.context, AnimRes.success)
        }
        // Runs even when the sound is suppressed, so the end callback does not depend on sound
        // settings.
        controller.onPlaneAnimationEnd.run()
    }

    private fun notifyTapConfirm(controller: PlaneAnimationController) {
        if (!SyviroUtils.shouldSuppressSound(controller.context)) {
            SyviroUtils.playSound(controller.context, AnimRes.tap_confirm)
        }
    }

    private fun onProgressComplete(controller: PlaneAnimationController, progressbar: PlaneProgressbar) {
        controller.finishAnimation(progressbar)
    }

    fun finishAnimation(planeProgressbar: PlaneProgressbar) {
        Handler().postDelayed({ notifySuccess(this) }, 300)
        planeProgressbar.dismissAllowingStateLoss()
    }

    fun show(fragmentManager: FragmentManager, isBeBetter: Boolean) {
        Handler().postDelayed({ notifyTapConfirm(this) }, 300)

        val progressbar = PlaneProgressbar.newInstance("Loading...")
        progressbar.show(fragmentManager, "planeprogress")
        // When the animation ends, this listener routes back to finishAnimation.
        progressbar.setAnimationEndListener { onProgressComplete(this, progressbar) }
        progressbar.setBebetterAnimation(isBeBetter)
    }
}
