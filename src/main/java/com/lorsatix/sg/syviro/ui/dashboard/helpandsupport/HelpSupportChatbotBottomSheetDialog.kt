/*
 * Shows a bottom sheet with two help rows, one for a chatbot and one for a relationship manager.
 * The text, icon and click target of each row depend on two feature flags combined with the brand
 * check. createInstance puts the page name and entry point into the arguments, and onCreate copies
 * them into fields that feed the analytics names and the contact RM bundle. initUI computes both
 * flags once. It relabels a row only when its flag is on, and the click handlers reuse the same
 * values to choose a destination. Each click dismisses the sheet before it navigates.
 */
package com.lorsatix.sg.syviro.ui.dashboard.helpandsupport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView

import analytics.AnalyticsTracker

import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity
import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity
import com.lorsatix.sg.solvaza.SolvaZaProvider
import com.lorsatix.ui.components.DBSTextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import app.home.presenter.DashboardNavigator

import flags.FeatureFlagProvider

import kotlin.jvm.JvmStatic

import logging.Logger

import res.DrawableIds
import res.LayoutIds
import res.StringRes
import res.StyleRes
import res.ViewIds

import app.syviro.util.SyviroUtils

import views.ViewUtils

class HelpSupportChatbotBottomSheetDialog(private val iwProvider: SolvaZaProvider?,private val flagProvider: FeatureFlagProvider):
    BottomSheetDialogFragment() {

    /**
     * The system re-creates the sheet (a turned screen, a restored process) through this one; the
     * providers are then made afresh, as the callers make them.
     */
    constructor() : this(null, FeatureFlagProvider())

    companion object Launcher {
        @JvmStatic
        fun createInstance(pageName: String, entryPoint:String,flagProvider: FeatureFlagProvider,iwProvider: SolvaZaProvider): HelpSupportChatbotBottomSheetDialog {
            val instance = HelpSupportChatbotBottomSheetDialog(iwProvider, flagProvider)
            instance.arguments = Bundle().apply {
                putString("PAGE_NAME", pageName)
                putString("RM_ENTRY_POINT", entryPoint)
            }
            return instance
        }
    }

    /**
     * These fields stay empty strings when the sheet has no arguments at all.
     */
    private var pageName: String = ""
    private var entryPoint:String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must be called here, before the dialog is built, for the custom bottom sheet
        // theme to take effect.
        setStyle(STYLE_NORMAL, StyleRes.CustomBottomSheetDialogTheme)

        arguments?.let {
            // The string template turns a missing key into the text "null" rather than an empty
            // string, and that text then flows into the analytics names.
            pageName = "${it.getString("PAGE_NAME")}"
            entryPoint = "${it.getString("RM_ENTRY_POINT")}"
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(LayoutIds.bottom_sheet_chatbot_select, container, false)
        initUI(rootView)
        return rootView
    }

    private fun initUI(rootView: View) {
        // Both options also require the solvaZa brand. The React chatbot flag is read as a string,
        // so only the text "true", in any letter case, turns it on.
        val isRMExchangeEnabled =
            flagProvider.getBoolean("isRMExchangeEnabled") &&
                    SyviroUtils.isSolvazaBrand()
        val isEnableRepChatbot =
            flagProvider.getString("isReactChatBotEnabled").toBoolean() &&
                    SyviroUtils.isSolvazaBrand()

        // When a flag is off, the row keeps the text and icon from the inflated layout.
        if(isRMExchangeEnabled) {
            val contactRmTitle = rootView.findViewById<DBSTextView>(ViewIds.contact_rm_txt)
            val contactRmDescription = rootView.findViewById<DBSTextView>(ViewIds.contact_rm_dec)
            val contactRmIcon = rootView.findViewById<AppCompatImageView>(ViewIds.contact_rm_icon)
            contactRmTitle.text = resources.getString(StringRes.rm_exchange_in_help_title)
            contactRmDescription.text = resources.getString(StringRes.rm_exchange_in_help_desc)
            contactRmIcon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(requireActivity(), DrawableIds.ic_icon_rm_gray))
        }
        if(isEnableRepChatbot) {
            val getHelpTitle = rootView.findViewById<DBSTextView>(ViewIds.txt_get_help)
            val getHelpDescription = rootView.findViewById<DBSTextView>(ViewIds.get_help_dec)
            val getHelpIcon = rootView.findViewById<AppCompatImageView>(ViewIds.get_help_icon)
            getHelpTitle.text = resources.getString(StringRes.digibot_title)
            getHelpDescription.text = resources.getString(StringRes.digibot_desc)
            getHelpIcon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(requireActivity(), DrawableIds.ic_chatbot_gray))
        }

        rootView.findViewById<LinearLayout>(ViewIds.ll_ask_digibot).apply {
            ViewUtils.setOnSafeClickListener(this) {
                dismiss()
                // The safe cast gives null when the host context is not a DashboardNavigator. The
                // click then only dismisses the sheet and records no analytics.
                if(isEnableRepChatbot){
                    (this@HelpSupportChatbotBottomSheetDialog.context as? DashboardNavigator)?.openChatbot("DASHBOARD")
                }else{
                    // The page name is embedded in the click name. For example, a page named
                    // "home" yields "login:home:get_help:help_main_page".
                    AnalyticsTracker.trackGenericClick("login:${pageName}:get_help:help_main_page", "btnGetHelp_Wealth")
                    startActivity(HelpAndSupportWebViewActivity.createIntent(requireActivity(), pageName,false))
                }

            }
        }

        rootView.findViewById<LinearLayout>(ViewIds.ll_relationship_manager).apply {
            ViewUtils.setOnSafeClickListener(this) {
                dismiss()
                // With RM exchange on, the user goes to the dashboard deeplink instead of the
                // solvaZa contact RM flow.
                if (isRMExchangeEnabled) {
                    navigateToDashboard()
                } else {
                    AnalyticsTracker.trackGenericClick("login:${pageName}:get_help:help_main_page", "btnYourRM")
                    // This bundle is the only route by which the entry point from createInstance
                    // reaches the contact RM flow.
                    val bundle = Bundle()
                    bundle.putString("NAV_BUNDLE_KEY", "NAV_TYPE_CONTACT_RM")
                    bundle.putString("CONTACT_RM_ENTRY_POINT_EXTRA", entryPoint)
                    (iwProvider ?: SolvaZaProvider(requireActivity())).navigate(requireActivity(), bundle)
                }

            }
        }
    }

    private fun navigateToDashboard() {
        // Only the two dashboard activity types can take the deeplink. From any other host, the
        // click dismisses the sheet and writes "No Activity" to the log.
        when (val activity = requireActivity()) {
            is DashboardReactActivity -> {
                activity.navigateToDeeplink("dasboard", "/dashboard", "")
            }

            is DashboardActivity -> {
                activity.sendMoreDeeplink("dasboard","/dashboard","")
            }

            else -> {
                Logger.logger.log("No Activity")
            }
        }
    }
}
