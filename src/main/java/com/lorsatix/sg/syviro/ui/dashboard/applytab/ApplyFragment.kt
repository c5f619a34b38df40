/*
 * Hosts the dashboard Apply tab as a child fragment made by an injected provider, and routes the
 * actions that the embedded page reports back to native screens or to other launchers. When the
 * tab is selected, getBundleData reads and clears deep-link data held in the shared application
 * map and sets serviceId, applyData and meta. loadReactPage then either creates and attaches the
 * child fragment or asks the provider to refresh it. The action listener hands serviceId,
 * applyData and meta to the page as its default data, so getBundleData has to run before that data
 * is first built, or meta is still uninitialised. Many actions cast the host activity to one of
 * two dashboard activity types and call into its moreFragment or presenter.
 */
package com.lorsatix.sg.syviro.ui.dashboard.applytab

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.TextView
import androidx.fragment.app.Fragment
import applytab.ApplyCardView
import applytab.ApplyData
import apply.tab.ApplyDeeplinkUtils
import applytab.ApplyMeta
import applytab.ApplyMfeData
import apply.tab.ApplyMfeFragmentProvider
import applytab.ApplyPresenter
import com.lorsatix.android.framework.data.network.BaseResponse
import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.syviro.provider.EnumManager.DeeplinkType
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment
import com.lorsatix.sg.syviro.ui.base.AppBaseView
import com.lorsatix.sg.syviro.ui.base.AppView
import com.lorsatix.sg.syviro.ui.crypto.DaasExitNavigationActivity
import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity
import com.lorsatix.sg.syviro.ui.dashboard.DashboardTabs
import com.lorsatix.sg.syviro.ui.dashboard.investment.dps.DpsWebUtils
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applycardlaucher.ApplyCardLaucherActivity
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.ApplyCardUtility.applyCardFlow
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.util.CulUtility
import com.lorsatix.sg.syviro.ui.dashboard.more.mppp.casa.Mp3AccountSelectionActivity
import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity
import com.lorsatix.sg.syviro.ui.deeplink.DashboardTab
import daas.DaasInvocationListener
import dashboard.DashboardProvider
import esa.EsaDaasLauncher
import app.inject.dashboard.ESBDeepLink
import features.FeatureFlags
import app.funds.FundsActionHandler
import daas2.DaasLauncher
import daas2.JsonUtils
import page.PageFragment
import app.syviro.util.AppPreferences
import res.LayoutIds
import res.StringRes
import res.ViewIds
import sgs.SgsDaasManager
import tabs.TabChangeListener
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Acts as the Apply tab page, as a listener for tab changes and as the view for ApplyPresenter,
 * whose error and elevation results come back through showError and onElevationSuccess below.
 */
class ApplyFragment : AppBaseFragment<ApplyPresenter<*>>(), AppView, ApplyCardView, PageFragment, TabChangeListener {

    @Inject
    lateinit var applyDaasManager: ApplyMfeFragmentProvider
    /**
     * Two fields of the same DaasLauncher type are injected. This one starts the product catalog
     * in launchProductCatalog, and the next starts the upgrade flow.
     */
    @Inject
    lateinit var addOnCasaDaasManager: DaasLauncher
    @Inject
    lateinit var trUpgradeDaasManager: DaasLauncher
    @Inject
    lateinit var esaDaasLauncher: EsaDaasLauncher
    @Inject
    lateinit var sgsDaasManager: SgsDaasManager
    @Inject
    lateinit var fundDaasLauncher: FundsActionHandler
    @Inject
    lateinit var dpsWebUtils: DpsWebUtils
    @Inject
    lateinit var dashboardProvider: DashboardProvider

    /**
     * Stays null until the first loadReactPage. Once it is set, later loads only refresh the
     * existing page instead of creating a new child.
     */
    private var reactFragment: Fragment? = null

    /**
     * Empty by default. A non-empty value is sent in the page's default data and forces a reload
     * in loadReactPage.
     */
    private var serviceId = ""
    /**
     * Holds a blank ApplyData only while onboarding is pending. Otherwise it is null, so the
     * default data carries no JSON for it.
     */
    private var applyData: ApplyData? = null
    /**
     * First assigned in getBundleData. createDefaultData reads it, so building default data before
     * that call fails as an uninitialised lateinit.
     */
    private lateinit var meta: ApplyMeta
    /**
     * Re-read from the shared app data on each resume and each tab selection. An absent entry
     * becomes an empty string.
     */
    private lateinit var currentPage: String

    /**
     * The one listener passed to createFragment; it supplies the page's default data and receives
     * every action the page sends.
     */
    private val actionListener = object : DaasInvocationListener() {
        // Built fresh on each call, so it reflects the latest serviceId, applyData and meta from
        // the most recent getBundleData.
        override fun createDefaultData() = ApplyMfeData(serviceId, applyData?.let { JsonUtils.toJson(it) }, meta)

        // A null action is ignored. Action names are matched exactly, and an unmatched name does
        // nothing because the when has no else branch.
        override fun callbackWithAction(action: String?, data: Any?) {
            action?.let {
                when (it) {
                    "ApplicationStatus" -> {
                        // Picks the host's moreFragment. Any host that is not
                        // DashboardReactActivity is cast to DashboardActivity.
                        if (activity is DashboardReactActivity) {
                            (activity as DashboardReactActivity).moreFragment.openApplicationStatus()
                        } else {
                            (activity as DashboardActivity).moreFragment.openApplicationStatus()
                        }
                    }

                    "BelriRaCashCare" -> {
                        if (activity is DashboardReactActivity) {
                            (activity as DashboardReactActivity).moreFragment.openBelriRaCashCare()
                        } else {
                            (activity as DashboardActivity).moreFragment.openBelriRaCashCare()
                        }
                    }

                    "BalanceTransfer" -> {
                        if (activity is DashboardReactActivity) {
                            (activity as DashboardReactActivity).moreFragment.refreshPayTransfer()
                        } else {
                            (activity as DashboardActivity).moreFragment.refreshPayTransfer()
                        }
                    }

                    "qlapplycashline" -> {
                        if (activity is DashboardReactActivity) {
                            (activity as DashboardReactActivity).moreFragment.openPelvetiaApplication()
                        } else {
                            (activity as DashboardActivity).moreFragment.openPelvetiaApplication()
                        }
                    }

                    "qlapplypersonalloan" -> {
                        if (activity is DashboardReactActivity) {
                            (activity as DashboardReactActivity).moreFragment.openPersonalLoanApplication()
                        } else {
                            (activity as DashboardActivity).moreFragment.openPersonalLoanApplication()
                        }
                    }

                    "IncomeUpdate" -> {
                        if (activity is DashboardReactActivity) {
                            (activity as DashboardReactActivity).moreFragment.openIncomeUpdate()
                        } else {
                            (activity as DashboardActivity).moreFragment.openIncomeUpdate()
                        }
                    }

                    "QLTabApplyVicker" -> {
                        if (activity is DashboardReactActivity) {
                            (activity as DashboardReactActivity).moreFragment.openVickerTab("applyTabVAO")
                        } else {
                            (activity as DashboardActivity).moreFragment.openVickerTab("applyTabVAO")
                        }
                    }
                    "digiportfolio" ->{
                        // The return leaves callbackWithAction entirely when the fragment has no
                        // activity, so nothing opens.
                        val context = activity ?: return
                        dpsWebUtils.openDigiPortfolio(context)
                    }

                    "QLApplyInsurance" ->{
                        // Falls back to the product shelf when data is null or renders as empty text.
                        val productName = if(data == null || TextUtils.isEmpty(data.toString())) "BANCAINS_WEBVIEW_PRODUCT_SHELF" else "$data"
                        // The React host opens the product by name, while the other host passes
                        // the same name to its Banca deep-link handler.
                        if (activity is DashboardReactActivity) {
                            (activity as DashboardReactActivity).openProductByName(productName)
                        } else {
                            (activity as DashboardActivity).onDeepLinkBanca(productName)
                        }
                    }

                    "QLTabApplyCreditCard" ->{
                        val intent = Intent(activity, ApplyCardLaucherActivity::class.java)
                        intent.putExtra("cardtype", applyCardFlow.APPLY_SELECTED_CREDIT_CARDS)
                        // The payload is serialised to JSON for the launcher. Null data leaves the
                        // extra null.
                        intent.putExtra("selectedCreditCardResponse", data?.let { behavior -> JsonUtils.toJson(behavior) })
                        startActivity(intent)
                    }

                    "QLTabAlraLix" ->{
                        val intent = Intent(activity, ApplyCardLaucherActivity::class.java)
                        intent.putExtra("cardtype", applyCardFlow.APPLY_SELECTED_DEBIT_CARD)
                        // Same launcher as the credit-card case, but with the debit-card flow and
                        // its own extra key.
                        intent.putExtra("selectedDebitCardResponse", data?.let { behavior -> JsonUtils.toJson(behavior) })
                        startActivity(intent)
                    }

                    "QLTabApplyMP3" ->{
                        val intent = Intent(activity, Mp3AccountSelectionActivity::class.java)
                        // Marks the account selection as not reached from a notification.
                        intent.putExtra(Mp3AccountSelectionActivity.NOTIFICATION_FLOW, false)
                        startActivity(intent)
                    }

                    "QLApplySuppCard" ->{
                        // The presenter handles this itself. A "no eligible supplementary cards"
                        // status comes back through showError below.
                        presenter.launchSuppCard()
                    }

                    "QLTabApplyApplicationStatus" ->{
                        if (activity is DashboardReactActivity) {
                            (activity as DashboardReactActivity).moreFragment.openApplicationStatus()
                        } else {
                            (activity as DashboardActivity).moreFragment.openApplicationStatus()
                        }
                    }

                    "QLApplyTreasureUpgrade" ->{
                        // Uses its own listener whose default data is the fixed string "apply".
                        // Actions from that flow are not routed here.
                        trUpgradeDaasManager.launchMFE(requireActivity(), object :
                                DaasInvocationListener() {
                            override fun createDefaultData(): Any {
                                return "apply"
                            }
                        })
                    }

                    "electronicSecuritiesApplication" ->{
                        // The customer id comes from iwProvider; the activity is passed even if
                        // the fragment is detached.
                        esaDaasLauncher.launch(activity, iwProvider.customerId)
                    }

                    "funds" ->{
                        fundDaasLauncher.openFunds(activity, iwProvider.customerId,"FundsDashboard", "InvestLanding")
                    }

                    "singaporeGovernmentSecurities" ->{
                        // The activity is wrapped in a WeakReference before the launcher receives
                        // it.
                        sgsDaasManager.launch(WeakReference(activity))
                    }

                    "QLPlaceDeposit" ->{
                        // When the DaaS flag is off, this action is dropped without any feedback.
                        if (FeatureFlags.isDaasEnabled()) {
                            val intent = Intent(activity, DaasExitNavigationActivity::class.java)
                            intent.putExtra("routername", "place_deposit")
                            intent.putExtra("launch_screen", "BelteTix")
                            startActivity(intent)
                        }
                    }

                    "QLOpenAccount" ->{
                        // String templating turns null data into the text "null". That text
                        // matches neither keyword, so the call becomes
                        // launchProductCatalog("null"). Both comparisons ignore case, so "FDMA"
                        // also starts the fixed deposit flow.
                        val action =  "$data"
                        if ("fdma".equals(action, true)) {
                            if (activity is DashboardReactActivity) {
                                (activity as DashboardReactActivity).presenter.showFixedDepositFlow(true)
                            } else {
                                (activity as DashboardActivity).presenter.showFixedDepositFlow(true)
                            }
                        } else if ("srs".equals(action, true)) {
                            if (activity is DashboardReactActivity) {
                                (activity as DashboardReactActivity).moreFragment.showTakeTourHint(false)
                            } else {
                                (activity as DashboardActivity).moreFragment.showTakeTourHint(false)
                            }
                        }else{
                            launchProductCatalog(action)
                        }
                    }
                }
            }
        }

        // The name this listener reports to the provider, distinct from the "dashboard_more" name
        // used by the catalog listener.
        override fun getActionName() = "product-catalog"

    }

    /**
     * Does nothing when detached. Otherwise it opens the catalog with productCat as its default
     * data and sends any action the catalog returns to handleCtaAction.
     */
    fun launchProductCatalog(productCat: String) {
        activity?.let {
            addOnCasaDaasManager.launchMFE(it, object : DaasInvocationListener() {
                override fun createDefaultData() = productCat

                override fun getActionName() = "dashboard_more"

                override fun callbackWithAction(action: String?, data: Any?) {
                    action?.let {
                        handleCtaAction(action)
                    }
                }
            })
        }

    }

    /**
     * Maps exactly two case-sensitive CTA strings to deep-link types. For example,
     * "Apply_Starter_Pack" gives VB_STARTERPACK, and any other string gives null and is ignored.
     */
    private fun handleCtaAction(ctaAction: String) {
        val deeplink = if (ctaAction == "Link_Card_To_Account") {
            DeeplinkType.LINK_CARD_TO_ACCOUNT
        } else if (ctaAction == "Apply_Starter_Pack") {
            DeeplinkType.VB_STARTERPACK
        } else null
        deeplink?.let { launchDeeplink(it) }
    }

    /**
     * Re-enters the dashboard on the Apply tab with the chosen deep link. The bundle goes into the
     * intent extras and also into shared app data, where getBundleData later reads it under the
     * same key.
     */
    private fun launchDeeplink(deeplinkType: DeeplinkType) {
        val intent = FeatureFlags.buildDashboardIntent(activity)
        val data = Bundle()
        val dashboardTab = DashboardTab.APPLY
        // The tab index and the tab enum both travel in the bundle, so a receiver can use either
        // of them.
        data.putInt("tab", DashboardTabs.getTabIndex(dashboardTab))
        data.putSerializable("tabType", dashboardTab)
        data.putSerializable("deeplink_services", deeplinkType)
        MBApplication.getAppData()["deeplink_class_name"] = DashboardActivity::class.java
        MBApplication.getAppData()["deeplink_class_bundle"] = data
        intent.putExtras(data)
        startActivity(intent)
    }

    /**
     * The isInitialized check lets this run before injection without throwing. The web view is
     * only notified once the child page exists.
     */
    fun refreshReactContent() {
        if (::applyDaasManager.isInitialized && reactFragment != null) {
            applyDaasManager.getWebView()?.notifyWebviewActivated()
        }
    }

    /**
     * The first-visit flag is read from AppPreferences. markFirstTimeClicked writes a separate key
     * to unsecurePreference.
     */
    fun hasOnboardingSeen(): Boolean {
        return AppPreferences.isApplyVisitedFirstTime()
    }

    fun markFirstTimeClicked() {
        unsecurePreference.putBoolean("IS_APPLY_TAB_FIRST_TIME_CLICKED", true)
    }

    fun markOnboardingSeen() {
        AppPreferences.setApplyVisitedFirstTime(true)
    }

    /**
     * Consumes the deep-link bundle once by replacing it with an empty Bundle. On the next call
     * the bundle is non-null but empty, so serviceId becomes "" and metaSource becomes "". If no
     * bundle was stored at all, serviceId keeps its previous value.
     */
    fun getBundleData() {
        val bundle = MBApplication.getAppData().get("deeplink_class_bundle") as Bundle?
        val metaSource = bundle?.let {
            serviceId = it.getString("serviceid", "")
            // metaSource comes from a nested bundle and falls back to "" when that bundle or key
            // is missing.
            it.getBundle("PN_APPLY_CONTROL_DATA")?.getString("metaSource", "")
        } ?: ""

        MBApplication.getAppData()["deeplink_class_bundle"] = Bundle()

        // An ESB deep link overrides the service id with its target and query parameters
        if (MBApplication.getAppData().containsKey("esb_deeplink")) {
            val esbData = MBApplication.getAppData()["esb_deeplink"] as? ESBDeepLink
            esbData?.let {
                val deeplink = it.deeplink
                val categoryId = it.params?.categoryId ?: ""
                val subCategoryId = it.params?.subCategoryId ?: ""
                val livesiteId = it.params?.livesiteid ?: ""
                val learnMore =  it.params?.learnmore ?:""
                // For example, deeplink "x" with only categoryId "c1" gives
                // "x?val1=c1&val2=&val3=&val4=". Missing parameters become empty strings, and val3
                // carries learnmore while val4 carries livesiteid.
                serviceId = "$deeplink?val1=$categoryId&val2=$subCategoryId&val3=$learnMore&val4=$livesiteId"
            }
            // The entry is removed even when it is not an ESBDeepLink, so it is never processed
            // twice.
            MBApplication.getAppData().remove("esb_deeplink")
        }

        // A blank ApplyData is sent only while onboarding is pending. Otherwise null leaves the
        // default data without application JSON.
        applyData = if (dashboardProvider.isOnboardingPending) ApplyData("", "", "", "") else null

        meta = ApplyDeeplinkUtils().buildMetaData(metaSource ?: "")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the stored page level so a stale L3 or L4 value cannot hide the bottom navigation
        // after the view is rebuilt.
        MBApplication.getAppData().remove("currentApplyPage")
    }

    override fun layoutId() = LayoutIds.fragment_apply

    /**
     * Besides returning no title view, this forces a reload whenever the child page already
     * exists.
     */
    override fun getPageTitleView(): TextView? {
        if (reactFragment != null) {
            loadReactPage(true)
        }
        return null
    }

    fun refreshContent() {
        refreshReactContent()
    }

    /**
     * On resume, if this tab is visible and the stored page is L3 or L4 (ignoring case), the
     * host's bottom navigation is hidden. The key is then removed, so the hide happens only once
     * per stored value.
     */
    override fun onFragmentResume() {
        super.onFragmentResume()
        currentPage = MBApplication.getAppData().get("currentApplyPage")?.toString() ?: ""
        if (isFragmentVisible && (currentPage.equals("L3", true) || currentPage.equals("L4", true))) {
            if (activity is DashboardReactActivity) {
                (activity as DashboardReactActivity).hideBottomNav()
            } else {
                (activity as DashboardActivity).hideBottomNavigation()
            }
            MBApplication.getAppData().remove("currentApplyPage")
        }
    }

    /**
     * Acts only when attached and the selected index is the Apply tab's. It refreshes deep-link
     * data and records the first visit once, before scheduling the page load.
     */
    override fun onTabSelected(index: Int) {
        currentPage = MBApplication.getAppData().get("currentApplyPage")?.toString() ?: ""
        if (isAdded && index == DashboardTabs.getTabIndex(DashboardTab.APPLY)) {
            getBundleData()
            if (!hasOnboardingSeen()) {
                markOnboardingSeen()
                markFirstTimeClicked()
            }
            // Reloads unless the stored page is L1, so an empty or missing page value also
            // reloads. This runs 200 ms after selection, on the main thread, if still attached.
            Handler(Looper.getMainLooper()).postDelayed({ if (isAdded) loadReactPage(!"L1".equals(currentPage, true)) }, 200)
        }
    }

    override fun onTabUnselected(index: Int) {
        //no op
    }

    /**
     * Casts the host to AppBaseActivity for the base view contract.
     */
    override fun getActivity2(): AppBaseActivity<out AppBaseView<*>> {
        return activity as AppBaseActivity<*>
    }

    override fun getContext2(): Context {
        return requireContext()
    }

    /**
     * The first call creates the child through the provider and places it in the container, so the
     * reload flag has no effect on that call. Later calls refresh instead, and a non-empty
     * serviceId overrides the flag: serviceId "" with reload false gives refreshWebPage(false),
     * while a non-empty serviceId gives true.
     */
    fun loadReactPage(reload: Boolean) {
        if (reactFragment == null) {
            reactFragment = applyDaasManager.createFragment(requireActivity(), actionListener)
            reactFragment?.let {
                childFragmentManager.beginTransaction().replace(ViewIds.fl_apply_react_container, it, ApplyFragment::class.java.simpleName).commit()
            }
        } else {
            applyDaasManager.refreshWebPage(if (serviceId.isNotEmpty()) true else reload)
        }
    }

    /**
     * An external refresh re-reads the deep-link data and always forces a reload, so a new
     * serviceId reaches the page.
     */
    override fun refreshFragment(bundle: Bundle?) {
        super.refreshFragment(bundle)
        getBundleData()
        loadReactPage(true)
    }

    /**
     * After a successful elevation, the page is reloaded.
     */
    override fun <E : BaseResponse?> onElevationSuccess(baseResponse: E) {
        super.onElevationSuccess(baseResponse)
        loadReactPage(true)
    }

    override fun showError(baseResponse: BaseResponse) {
        // The custom dialog appears only when the CUL flag is on and the status code equals the
        // supplementary-card code, ignoring case. In that case the error is also tagged. Every
        // other error goes to the base handler.
        if (CulUtility.isCulEnabled() && baseResponse.statusCode != null && "dbs.suppcard.eligible.cards.not.found".equals(baseResponse.statusCode, true)) {
            showDialog(this@ApplyFragment, null, "", getString(StringRes.suppcard_error_msg),getString(StringRes.suppcard_error_title),getString(StringRes.ok))
            trackPageAutoTagging("login:apply:cards:credit:supp_card:main_error:negative_status")

        } else super.showError(baseResponse)
    }
}
