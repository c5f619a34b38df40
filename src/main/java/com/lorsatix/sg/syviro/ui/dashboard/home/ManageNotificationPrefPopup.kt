/*
 * Shows a full-screen dialog that cannot be cancelled and asks the user to turn notifications on
 * or off, then reports the choice to an optional listener. The view binding exists only between
 * onCreateView and onDestroyView, so binding must not be read outside that window. Each button
 * dismisses the dialog, records an analytics click with its own constant, and then calls the
 * matching listener if one was assigned before the tap.
 */
package com.lorsatix.sg.syviro.ui.dashboard.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import analytics.AnalyticsConstants
import analytics.AnalyticsTracker
import androidx.fragment.app.DialogFragment
import app.binding.ManageNotificationIntroDialogBinding
import com.lorsatix.javaui.test.ActivityHelper
import com.lorsatix.sg.syviro.R
import views.ViewUtils

class ManageNotificationPrefPopup : DialogFragment() {

    private var _binding: ManageNotificationIntroDialogBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null at those
     * times.
     */
    val binding get() = _binding!!

    val TAG: String = ManageNotificationPrefPopup::class.java.simpleName

    var enableListener: EnableListener? = null
    var disableListener: DisableListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = ManageNotificationIntroDialogBinding.inflate(inflater, container, false)

        ViewUtils.setSafeClickListener(binding.turnOff) { onDisableClicked() }
        ViewUtils.setSafeClickListener(binding.turnOn) { onEnableClicked() }

        dialog?.apply {
            // Stretches the dialog window to the full screen in both directions instead of the
            // default wrapped dialog size.
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }

        // Back press and outside taps are both blocked, so the dialog closes only through one of
        // the two buttons.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)


        // Only the GOLD brand recolours the off button; when activity is null the inflated colour
        // is kept.
        if(ActivityHelper.brand() == ActivityHelper.Brand.GOLD) {
            activity?.apply {
                binding.turnOff.setTextColor(getColor(R.color.colorRed))
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onPause() {
        ViewUtils.onPause(this)
        super.onPause()
    }

    override fun onResume() {
        ViewUtils.onResume(this)
        super.onResume()
    }

    override fun onStart() {
        ViewUtils.onStart(this)
        super.onStart()
    }

    override fun onStop() {
        ViewUtils.onStop(this)
        super.onStop()
    }

    private fun onDisableClicked() {
        // Dismiss runs before the listener, so any screen the listener opens appears after this
        // dialog is gone; a null listener just skips the callback.
        dismiss()
        trackButtonClick(AnalyticsConstants.AA_LOGIN_MNP_PROMPT_OFF)
        disableListener?.onDisable()

    }

    private fun onEnableClicked() {
        dismiss()
        trackButtonClick(AnalyticsConstants.AA_LOGIN_MNP_PROMPT_ON)
        enableListener?.onEnable()
    }

    private fun trackButtonClick(buttonName: String) {
        // A new tracker is created for each click and is not kept.
        val tracker = AnalyticsTracker()

        tracker.trackButtonClick(
                "myapp.genericButtonClickthrough",
                AnalyticsConstants.pageName,
                buttonName)
    }

    interface EnableListener {
        fun onEnable()
    }

    interface DisableListener {
        fun onDisable()
    }

    companion object
}
