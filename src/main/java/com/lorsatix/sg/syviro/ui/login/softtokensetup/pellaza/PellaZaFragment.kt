/*
 * A dialog fragment that shows a progress indicator and then hosts a levers fragment, built by the
 * injected launcher, inside a container. The dialog expands to full screen once that content
 * reports success. setUpFragmentUI starts this flow. Each resume first collapses the dialog to
 * zero size. The listener callback with action "onCmsApiSuccessEvent" then resizes it to -1 by -1.
 * The launcher field must be assigned before the UI is set up.
 */
package com.lorsatix.sg.syviro.ui.login.softtokensetup.pellaza

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.lorsatix.sg.syviro.ui.base.AppDialogFragment
import com.lorsatix.sg.syviro.ui.base.AppView
import com.lorsatix.sg.syviro.ui.base.BasePresenter
import daas.DaasInvocationListener
import daas2.DaasLauncher
import hw.LayoutIds
import hw.StyleRes
import hw.ViewIds
import wartimelevers.PellaZaLeversDaasManager

class PellaZaFragment : AppDialogFragment<BasePresenter<*>>(), AppView {

    /**
     * Must be assigned before setUpFragmentUI runs, because showPellaZaLevers casts it to
     * PellaZaLeversDaasManager on every call.
     */
    lateinit var pellaZaDaasManager: DaasLauncher
    lateinit var pellaZaLeversDaasManagerFragment : Fragment

    private fun showPellaZaLevers() {
        // The levers fragment is built only once; later calls hide the progress and show the levers
        // instead of adding a second fragment.
        if (!this::pellaZaLeversDaasManagerFragment.isInitialized) {
            // The cast throws if pellaZaDaasManager is not a PellaZaLeversDaasManager, and it must
            // be assigned before setUpFragmentUI runs.
            pellaZaLeversDaasManagerFragment = (pellaZaDaasManager as PellaZaLeversDaasManager).createLeversFragment(requireActivity(), daasInvocationListener = object : DaasInvocationListener() {
                // Every callback hides the progress, whatever its action. Only the success action,
                // matched ignoring case, resizes the dialog.
                override fun callbackWithAction(action: String?, data: Any?) {
                    hideProgress()
                    when {
                        action.equals("onCmsApiSuccessEvent", true) -> {
                            // Each -1 equals ViewGroup.LayoutParams.MATCH_PARENT, so the dialog
                            // fills the window in both dimensions.
                            setDialogSize(-1, -1)
                        }
                    }
                }
            })
            // replace removes whatever is already in the container, and commit applies the
            // transaction asynchronously.
            childFragmentManager.beginTransaction().replace(ViewIds.fl_pellaza_react_container, pellaZaLeversDaasManagerFragment as Fragment).commit()
        } else {
            hideProgress()
            (pellaZaDaasManager as PellaZaLeversDaasManager).setLeversVisible(true)
        }
    }

    /**
     * Sets the dim amount to 0, so no shade is drawn behind the dialog. Reassigning the attributes
     * applies that dim change.
     */
    private fun setDialogSize(width: Int, height: Int) {
        if (dialog != null && dialog?.window != null) {
            val window = dialog?.window
            val attributes = dialog?.window?.attributes
            attributes?.dimAmount = 0f
            window?.setLayout(width, height)
            window?.setGravity(Gravity.CENTER)
            dialog?.window?.attributes = attributes
        }

    }

    override fun layoutId(): Int {
        return LayoutIds.layout_war_time
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A window feature must be requested before any content is set, which is why it happens
        // here, right after the dialog is created.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)

        return dialog
    }

    override fun onFragmentPreCreated(savedInstanceState: Bundle?) {
        super.onFragmentPreCreated(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, StyleRes.DialogNoActionBar)
    }

    override fun onFragmentStart() {
        super.onFragmentStart()
        if (dialog != null && dialog?.window != null)
            // onStart runs before onResume, so this full-size layout is replaced by the 0 by 0
            // size set in onResume.
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onResume() {
        super.onResume()
        // Keep the dialog collapsed until the levers content reports a successful load.
        setDialogSize(0, 0)
    }

    override fun setUpFragmentUI(data: Intent, savedInstanceState: Bundle?, view: View) {
        // The progress stays visible until a levers callback arrives or the existing levers are
        // shown again.
        showProgress("")
        showPellaZaLevers()
    }
}
