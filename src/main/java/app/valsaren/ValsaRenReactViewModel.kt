/*
 * Drives the ValsaRen React page by building its starting configuration and routing the page's
 * call-to-action events to native flows. constructReactModel merges the listener's default props
 * with URL, customer and environment data and with accounts read from the login response kept in
 * the shared app data. handleCtaActions dispatches on the action string to private helpers that
 * open funds, government securities, SRS investing, DPS or top-up, save a download, refresh flags
 * or log out, and passes unknown actions to the base handler. The lateinit collaborators must be
 * injected before a CTA that uses them arrives, or reading them throws.
 */
package app.valsaren

import android.app.Activity
import android.content.Context
import android.widget.Toast
import app.apply.SailorWebUtils
import app.daas.DaasCallbackHandler
import app.daas.model.RedirectionCta
import app.daas.model.RedirectionData
import sgs.SgsDaasManager
import app.funds.FundsActionHandler
import app.model3.CallToAction
import app.model3.NavigationAction
import app.portfolio.payload.PortfolioPayloadModel
import app.webbridge.ApiUrls
import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity
import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity
import com.lorsatix.sg.syviro.ui.dashboard.investment.dps.DpsWebUtils
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.util.CulUtility
import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity
import com.lorsatix.sg.syviro.ui.fundtransfer.intrabank.daas.LocalBankDaaSHelper
import com.lorsatix.sg.solvaza.SolvaZaProvider
import com.google.gson.reflect.TypeToken
import config.Environment2
import daas.DaasInvocationListener
import daas.bridge.DaasClient
import daas2.DaasLauncher
import flags.FeatureFlagProvider
import files.FileSizeFormatter
import hw.StringRes
import java.lang.ref.WeakReference
import java.util.Objects
import javax.inject.Inject
import logging.Logger
import topup.TopupLauncher
import app.pdf.ApiHeaderUtils as WebPathUtils
import com.lorsatix.sg.syviro.ui.base.AppBaseView

/**
 * The two providers go to the base handler; the iwProvider and flagProvider referenced below are
 * its members.
 */
class ValsaRenReactViewModel(
    iwProvider: SolvaZaProvider,
    flagProvider: FeatureFlagProvider,
) : DaasCallbackHandler<PortfolioPayloadModel>(iwProvider, flagProvider) {

    /**
     * SgsDaasManager is required for loading governmentsecurities page.
     */
    @Inject
    lateinit var sgsDaasManager: SgsDaasManager

    /**
     * Opens the funds dashboard, and is also handed to launchFundsFlow when the Sailor page
     * redirects to fund info.
     */
    @Inject
    lateinit var fundDaasLauncher: FundsActionHandler

    /**
     * Supplies and opens the DPS product-shelf URL for goToInvestInDps.
     */
    @Inject
    lateinit var dpsWebUtils: DpsWebUtils

    @Inject
    var localBankDaaSHelper: LocalBankDaaSHelper? = null

    /**
     * Launches the Sailor micro-frontend when SRS investing starts from DashboardReactActivity.
     */
    @Inject
    lateinit var sailorDaasPageManager: DaasLauncher

    /**
     * An anonymous TypeToken subclass keeps the full generic type
     * CallToAction<PortfolioPayloadModel> available at runtime despite erasure.
     */
    override fun getCtaTypeToken(): TypeToken<CallToAction<PortfolioPayloadModel>> =
        object : TypeToken<CallToAction<PortfolioPayloadModel>>() {}

    /**
     * This function is used to create react state
     */
    override fun constructReactModel(): AppConfig {
        // This throws if the listener is null or createDefaultData returns something other than
        // ValsaRenProps.
        val landingProps = daasInvocationListener?.createDefaultData() as ValsaRenProps
        // The returned preferences object is changed in place: its theme is replaced with the
        // analytics context string.
        val customerPreferences = ApiUrls.customerPreferences()
        customerPreferences.theme = ApiUrls.analytics.analyticsContext()
        val webBridge = ApiUrls.webBridgeUrl()
        val userInfo = ApiUrls.customerInfo()
        val configData = ApiUrls.environmentConfig()
        // isUat is a string: "true" only when the environment name equals "UAT" exactly, otherwise
        // "false".
        configData.isUat = (iwProvider.onePlaceEnv == Environment2.UAT.name).toString()
        // A slash is appended on every call without checking the end, so "base" becomes "base/".
        configData.baseUrl = configData.baseUrl + "/"
        val cpfLandingProps = buildLandingProps(landingProps)
        // adobeAnalyticsAppId comes from the app's string resources, not from the environment
        // config.
        return AppConfig(
            webBridge = webBridge,
            customerPreferences = customerPreferences,
            baseUrl = configData,
            userInfo = userInfo,
            landingProps = cpfLandingProps,
            adobeAnalyticsAppId = MBApplication.getInstance().resources.getString(StringRes.adobe_app_id)
        )
    }

    /**
     * Finishes the page's host activity first, then returns the CTA payload through the listener;
     * nothing is sent if the listener is null.
     */
    private fun handleEapi2FA(daas: DaasClient, cta: CallToAction<PortfolioPayloadModel>) {
        daas.host.activity.finish()
        daasInvocationListener?.sendCallbackToEntryPoint(cta.payload)
    }

    /**
     * Saves the payload's downloadData under its filename in the downloads folder and reports the
     * outcome in a short toast.
     */
    private fun download(context: Context?, cta: CallToAction<PortfolioPayloadModel>?) {
        val pdfPayload = cta?.payload
        val data = pdfPayload?.downloadData
        // result is false when the CTA, its payload or downloadData is null; otherwise it is
        // whatever saveToDownloads returns.
        val result =
            pdfPayload != null && data?.let {
                FileSizeFormatter.saveToDownloads(
                    context,
                    it,
                    pdfPayload.filename,
                    pdfPayload.isText
                )
            } ?: false
        Toast.makeText(
            context,
            if (result) "File saved to downloads folder" else "Failed to download file",
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Maps each valsaren login account to an Account in the same order; with no stored login
     * response the page gets an empty list.
     */
    private fun buildAccounts(): Accounts {
        val cpfAccounts = arrayListOf<Account>()

        // The as? cast turns a missing key or a value of another type into an empty list instead
        // of an exception.
        val valsarenAccounts = (MBApplication.getAppData()["appDataLoginResponse"] as? LoginResponse)
            ?.accounts
            ?.valsaren ?: emptyList()

        valsarenAccounts.forEach {
            val type = CpfRequestType(
                it.ccyCode, it.ccyCode,
                it.displayField3,
                it.displayField3
            )
            // productType "CPF" gives productCode "220"; any other value, null included, gives
            // "223".
            val productType = it.productType
            // Positional mapping: displayField2 to displayAccountNumber, accountSysgenId to
            // globalAccountNumber, displayField1 to productCodeDescription, unformattedAccNum to
            // investmentId; joint indicator is false, imageName and nickname empty.
            val cpfAccount = Account(
                it.displayField2,
                it.accountSysgenId,
                false,
                "",
                it.displayField1,
                "",
                productType,
                it.unformattedAccNum,
                if (productType == "CPF") "220" else "223",
                type
            )
            cpfAccounts.add(cpfAccount)
        }
        return Accounts(cpfAccounts)
    }

    /**
     * Combines the login accounts with the listener's title, metadata and account id; the title is
     * null whenever metaData is null.
     */
    private fun buildLandingProps(landingProps: ValsaRenProps): CpfLandingProps {

        val cpfAccounts = buildAccounts()

        // The gradient-header flag is false when flagProvider is null or the flag is off.
        return CpfLandingProps(
            cpfAccounts,
            landingProps.metaData?.title,
            landingProps.metaData,
            landingProps.accountId,
            (flagProvider?.isEnabled("isWealthGradientHeader") ?: false)
        )
    }

    /**
     * Matching is on the exact, case-sensitive action string; a null cta or null action falls
     * through to the base handler.
     */
    override fun handleCtaActions(
        daas: DaasClient,
        launcherActivityContext: Context?,
        cta: CallToAction<PortfolioPayloadModel>?
    ) {
        // Logs every action before dispatch, null ones included.
        Logger.log("CTA Action : %s", cta?.action)
        when (cta?.action) {
            "funds" -> this.openFunds(launcherActivityContext)
            "singaporeGovernmentSecurities" -> this.openGovernmentSecurities(
                launcherActivityContext
            )

            "investSRS" -> this.openInvestSrs(launcherActivityContext)
            "requireEapi2FA" -> this.handleEapi2FA(daas, cta)
            "download" -> this.download(
                launcherActivityContext, cta
            )

            "SESSION_TIMEOUT" -> this.invokeLogout(launcherActivityContext)
            "onBackPressed" -> daas.host.activity.finish()
            "topUpSRS" -> this.openTopUp(launcherActivityContext, cta)
            "goToInvestInDps" -> this.goToInvestInDps(launcherActivityContext)
            "refresh_accounts" -> this.refreshAccounts()

            else -> super.handleCtaActions(daas, launcherActivityContext, cta)
        }
    }

    override fun shouldCallInitWebView(): Boolean {
        return true
    }

    /**
     * Path is built from the current environment name plus the fixed "/cpf-srs" segment.
     */
    override fun returnReactPath(): String {
        return WebPathUtils.getWebServersReactPath(iwProvider.onePlaceEnv, "/cpf-srs")
    }

    /**
     * Availability is decided by CulUtility, not by flagProvider.
     */
    override fun isFeatureEnabled(): Boolean {
        return CulUtility.isValsaRenEnabled()
    }

    /**
     * From DashboardReactActivity the redirect goes through the Sailor MFE, from DashboardActivity
     * through that activity's own launcher, and from any other or null context nothing happens.
     */
    private fun openInvestSrs(launcherActivityContext: Context?) {
        val redirectionData = RedirectionData(
            true, "navplanner_srsinvestment", null, true
        )
        if (launcherActivityContext is DashboardReactActivity) {
            this.launchSailorMfe(launcherActivityContext, redirectionData)
        } else {
            (launcherActivityContext as? DashboardActivity)?.launchInvestmentMfe(
                launcherActivityContext as Activity,
                "dashboard",
                "SailorDaasPage",
                redirectionData
            )
        }
    }

    /**
     * The URL is fetched first; only DashboardReactActivity or DashboardActivity then opens it,
     * and any other or null context does nothing.
     */
    private fun goToInvestInDps(launcherActivityContext: Context?) {
        val url = this.dpsWebUtils.getDpsUrl(DpsWebUtils.DpsEnum.DPS_PRODUCT_SHELF)
        if (launcherActivityContext is DashboardReactActivity) {
            this.dpsWebUtils.openDps(launcherActivityContext, url)
        } else {
            (launcherActivityContext as? DashboardActivity)?.let { this.dpsWebUtils.openDps(it, url) }
        }
    }

    /**
     * A null context skips the launch.
     */
    private fun openFunds(context: Context?) {
        context?.let {
            this.fundDaasLauncher.openFunds(
                it, iwProvider.onePlaceEnv,
                "FundsDashboard", "Dashboard"
            )
        }
    }

    /**
     * The context is cast unchecked, so a non-AppBaseActivity context throws ClassCastException;
     * the manager gets only a weak reference, which does not keep the activity from being
     * collected.
     */
    private fun openGovernmentSecurities(context: Context?) {
        context?.let {
            sgsDaasManager.launchGovernmentSecurities(
                WeakReference(
                    it as AppBaseActivity<*>
                )
            )
        }
    }

    /**
     * The listener gives the MFE redirectionData as default data and "dashboard" as action name;
     * only a RedirectionCta callback whose page type is the fund-info page starts the funds flow
     * from this activity, and every other callback is ignored.
     */
    private fun launchSailorMfe(activity: Activity, redirectionData: RedirectionData) {
        sailorDaasPageManager.launchMFE(
            activity,
            object : DaasInvocationListener() {
                override fun getActionName(): String = "dashboard"

                override fun sendCallbackToEntryPoint(data: NavigationAction?) {
                    if (data is RedirectionCta) {
                        // requireNonNull throws NullPointerException if the callback carries no
                        // redirection data.
                        if (Objects.requireNonNull<RedirectionData>(data.getRedirectionData())
                                .getPageType() == "navplanner_utetf_fundsinfo"
                        ) iwProvider.launchFundsFlow(
                            activity,
                            SailorWebUtils.buildFundParams(Objects.requireNonNull(data.getRedirectionData())),
                            "PlanAndInvest",
                            fundDaasLauncher
                        )
                    }
                }

                override fun createDefaultData(): RedirectionData {
                    return redirectionData
                }
            }
        )
    }

    /**
     * Only sets one Boolean and two string flags in the shared app data; nothing is reloaded here,
     * and other code must read the flags.
     */
    private fun refreshAccounts() {
        MBApplication.getAppData()["DASHBOARD_REFRESH"] = true
        MBApplication.getAppData()["shouldRefreshDashboardHome"] = "true"
        MBApplication.getAppData()["nickName_updated"] = "true"
    }

    /**
     * A null context does nothing; a context that is not an AppBaseActivity throws
     * ClassCastException.
     */
    private fun invokeLogout(context: Context?) {
        context?.let { (it as AppBaseActivity<*>).invokeLogoutCall() }
    }

    /**
     * The cta is not read: the top-up source is the fixed SRS dashboard string, and a non-null
     * context that is not an AppBaseActivity makes the cast throw.
     */
    private fun openTopUp(
        context: Context?,
        cta: CallToAction<PortfolioPayloadModel>?
    ) {
        context?.let {
            TopupLauncher.launchTopup(
                "topup_srs_dashboard",
                context as AppBaseActivity<AppBaseView<*>>,
                iwProvider.onePlaceEnv, flagProvider
            )
        }
    }

    override fun shouldShowDebugToastForAnyException(): Boolean {
        return false
    }
}
