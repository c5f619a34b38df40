/*
 * Shows a menu with two tappable areas that each launch a DaaS entry point through
 * coddDaasLauncher. The top area opens the demand draft dashboard and the bottom area the iB
 * cheque flow. The toolbar gets a title and a back icon. Tapping back records an analytics click,
 * then hands navigation to DashboardActivity when that is the host. coddDaasLauncher is lateinit
 * and must be set before either area is tapped, and binding is valid only after onCreateView.
 */
package com.lorsatix.sg.syviro.ui.dashboard.paytransfer.codd

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.binding.IbChequeCoddBinding
import analytics.AnalyticsTracker
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment
import com.lorsatix.sg.syviro.ui.base.AppView
import com.lorsatix.sg.syviro.ui.base.BasePresenter
import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity
import views.ViewUtils
import launcher.DaasCore
import resources.LayoutIds
import resources.StringRes
import resources.ViewIds

internal class IBChequeCoDDFragment : AppBaseFragment<BasePresenter<*>>(), AppView {
    private var binding: IbChequeCoddBinding? = null
    /**
     * Must be assigned before launchDaas runs, or an UninitializedPropertyAccessException is
     * thrown on tap.
     */
    lateinit var coddDaasLauncher: DaasCore

    private fun getBinding(): IbChequeCoddBinding = binding!!
    private fun launchDaas(entrypoint: String) {
        // The environment and flagProvider are read afresh on each launch, at tap time rather than
        // at setup.
        val iwEnv = iwProvider.onePlaceEnv
        coddDaasLauncher.launch(
            entrypoint,
            requireContext(),
            iwEnv,
            flagProvider
        )
    }

    private fun launchDemandDraft() {
        launchDaas("demand_draft_dashboard")
    }

    private fun launchSendCheque() {
        // Entry point strings are passed to launch exactly as written here.
        launchDaas("Send an iB Cheque(SGD)")
    }

    override fun layoutId(): Int = LayoutIds.fragment_ib_cheque_codd

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = IbChequeCoddBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun setUpFragmentUI(data: Intent, savedInstanceState: Bundle?, view: View) {
        super.setUpFragmentUI(data, savedInstanceState, view)
        // toolbar back icon
        getBinding().navigationBar.findViewById<ImageView>(ViewIds.image_top_nav_left)
            ?.apply {
                this.contentDescription = getString(StringRes.back_topup_home)
                ViewUtils.setClickListener(this)
                {
                    onBackClick()
                }
            }

        getBinding().navigationBar.findViewById<TextView>(ViewIds.text_toolbar_title)
            ?.apply { setText(StringRes.text_edp_cheque_dd) }
        ViewUtils.setClickListener(getBinding().bottomLayout) { launchSendCheque() }
        ViewUtils.setClickListener(getBinding().topLayout) { launchDemandDraft() }
    }

    fun onBackClick() {
        // The recorded page name is the top-up home one, matching the back icon's content
        // description.
        AnalyticsTracker()
            .trackButtonClick(
                "myapp.genericButtonClickthrough",
                "login:top_up:home",
                "btnBack",
            )

        // When the host is not a DashboardActivity, the click is still tracked but no navigation
        // happens.
        if (requireActivity() is DashboardActivity) {
            (requireActivity() as DashboardActivity).handleBackNavigation()
        }
    }

    companion object {
        fun newInstance(): IBChequeCoDDFragment {
            return IBChequeCoDDFragment()
        }
    }
}
