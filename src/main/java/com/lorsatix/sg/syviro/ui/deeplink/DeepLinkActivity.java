/*
 * Turns each incoming link into a navigation request for the app's main screens. processIntent
 * first sets aside attribution-style links and service-id extras. It then hands the rest to
 * handleDeepLink, which tests the lowercased URL against a long, ordered chain of substring
 * checks. Most branches fill a Bundle with a tab index, a tab type and a DeeplinkType. That bundle
 * is stored in MBApplication.getSettings() under deeplink_class_bundle and passed to the
 * dashboard, the launch screen or a pre-login screen, depending on whether a logged-in session
 * exists. Other branches only broadcast, write preferences, deliver MyInfo results to observers or
 * start an activity directly, and clearDeepLinkData empties the shared settings cache once a
 * launch has been issued.
 */
package com.lorsatix.sg.syviro.ui.deeplink;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import apply.tab.ApplyDeeplinkUtils;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorsatix.android.framework.deeplink.AppDeepLink;
import com.lorsatix.android.framework.deeplink.WebDeepLink;
import com.lorsatix.dorvavia.FxCalcActivity2;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.prelogin.currencyconverter.CCTransferOverseas;
import com.lorsatix.sg.syviro.models.prelogin.model.FilteredGeneralNoticesItem;
import com.lorsatix.sg.syviro.provider.EnumManager;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardTabs;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.util.CustomTabReceiver;
import com.lorsatix.sg.syviro.ui.elrinix.addpayee.selection.overseasdashboard.OverseasDashboardActivity;
import com.lorsatix.sg.syviro.ui.elrinix.paynow.scanpay.downtime.DownTimeConfig;
import com.lorsatix.sg.syviro.ui.elrinix.paynow.scanpay.scanner.ScanPayScannerActivity;
import com.lorsatix.sg.syviro.ui.intelligentbanking.evrovel.activity.EvroVelActivity;
import com.lorsatix.sg.syviro.ui.login.additionalverification.AdditionalVerificationActivity;
import com.lorsatix.sg.syviro.ui.prelogin.base.PreLoginActivity;
import com.lorsatix.sg.syviro.ui.prelogin.base.PreLoginRandomNumberActivity;
import com.lorsatix.sg.syviro.ui.vbonboarding.VBOnboardingMFEPreLoginActivity;
import com.lorsatix.sg.syviro.utils.Constants;
import com.lorsatix.sg.solvaza.SolvazaDeeplinkHelper;
import com.lorsatix.update_particulars.IxvaVelLibraryActivity;
import com.google.gson.Gson;

import app.cra.CraFlowManager;
import dashboard.DashboardProvider;
import app.deeplink3.DeeplinkLauncher;
import deeplinks.DeeplinkPresenter;
import app.deeplink3.DeeplinkRouter;
import deeplinks.SrcAppCallback;
import deeplinks.SysGenIdProvider;
import errors.ErrorHandler;
import features.FeatureFlags;
import ibutils.IBUtils;
import app.logging.Logger;
import maputils.MapUtils;
import app.model3.SingpassAuthResponse;
import app.notice.NoticeHelper;
import daas2.DaasLauncher;
import daas2.JsonUtils;
import onboarding.OnboardingDeeplinkStore;
import particulars.AnalyticsContext;
import resources.LayoutIds;
import app.syviro.util.AppPreferences;
import app.syviro.util.SyviroUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Set;

/**
 * The activity works as a pass-through: processIntent finishes it after each routing pass, except
 * when isAppsFlyerDeepLink accepts the link, in which case it stays open and handleDeepLink is not
 * run.
 */
@AppDeepLink
@WebDeepLink
public class DeepLinkActivity extends AppBaseActivity<DeeplinkPresenter> implements AppView {

    /**
     * Receives MyInfo results whose service id ends in cccli or clcli, via handleMyInfoResult.
     */
    public DaasLauncher cccliObservable;
    /**
     * Shared by two result families in handleMyInfoResult: the pelvetia service ids and the clil
     * service ids both push their response into this launcher.
     */
    public DaasLauncher pelvetiaObservable;
    /**
     * Set by handleDeepLink when DeeplinkRouter reports that a smart quick link has no target;
     * processIntent reads it afterwards to return SMART_QUICK_LINK_NOT_FOUND to the caller.
     */
    public boolean notFoundSmartQuickLink;
    public DaasLauncher creditCardObservable;
    /**
     * Receives MyInfo results for the reinstate service ids.
     */
    public DaasLauncher reinstateObservable;
    /**
     * Receives MyInfo results for the incomeupdate service ids.
     */
    public DaasLauncher incomeUpdateObservable;
    /**
     * Receives the MyInfo result for the SFV service id, after its auth code has been put in the
     * session map.
     */
    public DaasLauncher sfvObservable;
    public DaasLauncher daasLauncher;
    /**
     * Used by checkScanPayAvailability to fetch notices before the scan-and-pay scanner opens.
     */
    public ErrorHandler deepLinkTracker;
    /**
     * openScanPayScanner stores the downtime configuration here before it starts the scanner.
     */
    public DashboardProvider analyticsHelper;
    /**
     * Consulted in handleMyInfoResult to decide whether an aideclaration result should also open
     * the personal AI MyInfo target.
     */
    public DashboardProvider dashboardRouter;


    /**
     * Accepts a link in any of three shapes. The first is a query-less URL containing onelink.me.
     * The second carries a truthy af_deeplink parameter. The third is an https link to
     * /personal/appuniversal.page with a serviceid parameter. A null data URI fails all three, so
     * the method returns false.
     */
    public static boolean isAppsFlyerDeepLink(Intent intent) {
        Uri uri = intent.getData();
        boolean isAppsFlyerOneLinkDeepLink = (uri != null && uri.getQueryParameterNames().size() == 0 && uri.toString().toLowerCase(Locale.ROOT).contains("onelink.me"));
        // Uri.getBooleanQueryParameter treats a present parameter as true unless its value is
        // "false" or "0", so ?af_deeplink=1 counts but ?af_deeplink=false does not. The default
        // false applies when the parameter is absent.
        boolean isAppsFlyerDeepLink = (uri != null && !uri.getQueryParameterNames().isEmpty() && uri.getBooleanQueryParameter("af_deeplink", false));
        // The path must contain /personal/appuniversal.page and serviceid must be present, but its
        // value is not inspected here.
        boolean isAppNickname = (uri != null && uri.getScheme().equalsIgnoreCase("https") && uri.getPath() != null && uri.getPath().contains("/personal/appuniversal.page")
                && uri.getQueryParameter("serviceid") != null
        );
        return isAppsFlyerOneLinkDeepLink || isAppsFlyerDeepLink || isAppNickname;
    }


    @Override
    public int layoutId() {
        return LayoutIds.fragment_transparent_view;
    }

    @Override
    public void checkTheme() {
        Logger.debug("checkTheme");
    }

    /**
     * setIntent is needed because processIntent reads getIntent(). Without it, a link delivered to
     * an already running instance would re-route the intent that first started the activity.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        processIntent();
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
        // A progress indicator is shown before routing starts, because this activity has no
        // content of its own while links resolve. Most routes then end with finish() in
        // processIntent.
        showProgress("");
        processIntent();
    }

    /**
     * Returns true only when the stored value equals "Y", ignoring case. A null or empty value, or
     * any other text such as "N", gives false.
     */
    public final boolean isSrsAccountEnabled(){
        // The returned preferences object is discarded; the call comes first so that the static
        // getter below reads from initialised defaults.
        AppPreferences.getDefaultPrefs(this);
        String srsCustomer = AppPreferences.getSrsCustomer();
        if (TextUtils.isEmpty(srsCustomer)) {
            return false;
        } else if (srsCustomer.equalsIgnoreCase("Y")) {
            return true;
        }
        return false;
    }

    /**
     * Routing entry point for both first launch and onNewIntent. It dispatches the link,
     * optionally sets an activity result, then finishes the activity unless the link was an
     * attribution link.
     */
    public final void processIntent(){
        Intent intent = getIntent();
        boolean isAppsFlyerDeepLink = false;
        // An intent with neither data nor extras is not routed at all, but still reaches the
        // result check and finish() below.
        if ((intent.getData() != null || (intent.getExtras() != null))) {
            isAppsFlyerDeepLink = isAppsFlyerDeepLink(intent);
            // getBooleanExtra returns false when there are no extras. Because of short-circuiting,
            // getExtras() is only dereferenced once extras are known to exist. The serviceid extra
            // path takes precedence over URL routing.
            if (intent.getBooleanExtra("isAppsFlyerDL", false) && intent.getExtras().containsKey("serviceid")) {
                DeeplinkLauncher.openService(this, intent.getExtras().getString("serviceid"));
            } else if (!isAppsFlyerDeepLink) {
                handleDeepLink(intent);
            }
        }
        // Must run after handleDeepLink, which is where notFoundSmartQuickLink gets set. The
        // result is only returned to callers that flagged the request as coming from the
        // personalised or smart quick link entry.
        if (notFoundSmartQuickLink && getIntent().getBooleanExtra("IS_FROM_PERSONETICS_OR_SMART_QUICKLINK", false)) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("SMART_QUICK_LINK_NOT_FOUND", true);
            setResult(Activity.RESULT_OK, returnIntent);
        }
        // Uses the value computed from the current intent, so an intent without data or extras
        // still finishes here.
        if (!isAppsFlyerDeepLink) {
            finish();
        }
    }

    /*
     * Deep Linking handling
     */

    public final void handleDeepLink(Intent intent) {
        // Returns immediately when the intent carries no data URI, which guarantees a non-null uri
        // for every branch below. The first matching branch wins, so the order of the substring
        // tests decides which target a URL reaches.
        Uri uri = intent.getData();
        if (uri == null) return;
        // d is the lowercased URL and is used for nearly all matching; data keeps the original
        // case for branches that need exact text, such as the byob test or payloads passed on
        // verbatim.
        String d = intent.getData().toString().toLowerCase();
        String data = intent.getData().toString();

        // Carried into the bundle at the end of the method and used to pick the DeeplinkRouter
        // mode in the fallback branch.
        boolean isFromPeroneticsOrSmartQuicklink = intent.getBooleanExtra("IS_FROM_PERSONETICS_OR_SMART_QUICKLINK", false);

        // May be null; it is only copied into the bundle for the QLApplySuppCard route.
        String referralId = intent.getStringExtra("ref_id");

        Logger.debug("Deep Link data::" + d);

        Logger.debug("Deep Link data1::" + uri);
        Logger.debug("Deep Link data2::" + uri.getQueryParameterNames());
        Bundle bundle = new Bundle();
        // Brand-specific routes are tried first. Each one writes its parameters straight into the
        // settings map and calls openDeepLinkTarget instead of building the usual dashboard
        // bundle, then returns. If none match, the generic chain below still runs.
        if (SyviroUtils.isSolvazaBrand()) {

            uri = intent.getData();
            if (uri == null)
                return;
            Set<String> queryParameterNames = uri.getQueryParameterNames();
            // Whenever deepLinkType is present, this block returns, even when the type is not one
            // of the handled values. An unknown type still calls openDeepLinkTarget, just without
            // new settings.
            if (queryParameterNames.contains("deepLinkType")) {
                try {
                    Logger.debug("Deeplink type available");
                    String deepLinkType = uri.getQueryParameter("deepLinkType");
                    // vca and eselection share one handler, and both are recorded in the settings
                    // map as deepLinkType "vca".
                    if (deepLinkType.equalsIgnoreCase("vca") || deepLinkType.equalsIgnoreCase("eselection")) {
                        String tempObjectNumber, tempOrderNumber;
                        // The flag selects which query parameter names carry the object and order
                        // numbers; either way the values are stored under pNum and orderNum.
                        if (Constants.USE_VCA_LEGACY_PARAMS) {
                            tempObjectNumber = "p_num";
                            tempOrderNumber = "order_num";
                        } else {
                            tempObjectNumber = "objectId";
                            tempOrderNumber = "orderId";
                        }
                        MBApplication.getSettings().put("pNum", uri.getQueryParameter(tempObjectNumber));
                        MBApplication.getSettings().put("orderNum", uri.getQueryParameter(tempOrderNumber));
                        MBApplication.getSettings().put("deepLinkType", "vca");
                    } else if (deepLinkType.equalsIgnoreCase("torvoRix")) {
                        // A torvoRix link without genDate stores nothing, leaving any earlier
                        // deepLinkType in the settings map in place before openDeepLinkTarget
                        // runs.
                        if (queryParameterNames.contains("genDate")) {

                            MBApplication.getSettings().put("genDate", uri.getQueryParameter("genDate"));
                            MBApplication.getSettings().put("deepLinkType", "torvoRix");
                        }
                    } else if (deepLinkType.equalsIgnoreCase("iosrenewal")) {
                        MBApplication.getSettings().put("deepLinkType", "iosrenewal");
                    }


                    openDeepLinkTarget();

                } catch (Exception e) {
                    // Any exception while reading parameters is printed and swallowed. The method
                    // still returns below, so such a link never reaches the generic chain.
                    e.printStackTrace();
                }
                return;
            } else if (queryParameterNames.contains("serviceId") && uri.getQueryParameter("serviceId").equalsIgnoreCase("FX")) {
                // launchMainActivity checks this deepLinkType to add the IS_FROM_RESEARCH_PWEB
                // flag and, for a logged-in session, to select the invest tab.
                MBApplication.getSettings().put("deepLinkType", "FX");
                // Each research parameter that is absent is stored as an empty string rather than
                // left out, so readers of the settings map always find all four keys.
                MBApplication.getSettings().put("RESEARCH_FX_BUY_CCY", queryParameterNames.contains("buyCcy") ? uri.getQueryParameter("buyCcy") : "");
                MBApplication.getSettings().put("RESEARCH_FX_SELL_CCY", queryParameterNames.contains("sellCcy") ? uri.getQueryParameter("sellCcy") : "");
                MBApplication.getSettings().put("RESEARCH_FX_BUY_AMOUNT", queryParameterNames.contains("buyAmount") ? uri.getQueryParameter("buyAmount") : "");
                MBApplication.getSettings().put("RESEARCH_FX_SELL_AMOUNT", queryParameterNames.contains("sellAmount") ? uri.getQueryParameter("sellAmount") : "");
                openDeepLinkTarget();
                return;

            } else if (queryParameterNames.contains("serviceId") && uri.getQueryParameter("serviceId").equalsIgnoreCase("Ofi")) {
                // Same pattern as the FX route, with the fund ISIN and currency stored as empty
                // strings when absent.
                MBApplication.getSettings().put("deepLinkType", "Ofi");
                MBApplication.getSettings().put("RESEARCH_FUNDS_ISIN", queryParameterNames.contains("isin") ? uri.getQueryParameter("isin") : "");
                MBApplication.getSettings().put("RESEARCH_FUNDS_CURRENCY", queryParameterNames.contains("currency") ? uri.getQueryParameter("currency") : "");
                openDeepLinkTarget();
                return;
            } else if (queryParameterNames.contains("serviceId") && uri.getQueryParameter("serviceId").equalsIgnoreCase("EQUITY")) {
                // Same pattern again, for order type, security symbol and market.
                MBApplication.getSettings().put("deepLinkType", "EQUITY");
                MBApplication.getSettings().put("RESEARCH_OET_ORDER_TYPE", queryParameterNames.contains("orderType") ? uri.getQueryParameter("orderType") : "");
                MBApplication.getSettings().put("RESEARCH_OET_SECURITY_SYMBOL", queryParameterNames.contains("securitySymbol") ? uri.getQueryParameter("securitySymbol") : "");
                MBApplication.getSettings().put("RESEARCH_OET_SECURITY_MARKET", queryParameterNames.contains("securityMarket") ? uri.getQueryParameter("securityMarket") : "");
                openDeepLinkTarget();
                return;

            } else if (d.contains("pn_RmExchange".toLowerCase(Locale.ROOT))) {

                // Besides the settings entries, a bundle holding only the RM_EXCHANGE service type
                // is stored under deeplink_class_bundle for the launched screen to read.
                String deepLinkType = "pn_RmExchange";
                String taskId = queryParameterNames.contains("task_id") ? uri.getQueryParameter("task_id") : "";
                MBApplication.getSettings().put("deepLinkType", deepLinkType);
                MBApplication.getSettings().put("task_id", taskId);
                bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.RM_EXCHANGE);
                MBApplication.getSettings().put("deeplink_class_bundle", bundle);
                openDeepLinkTarget();
                return;
            } else if (d.contains("tpc-upgrade".toLowerCase(Locale.ROOT))) {

                // Sets deeplink_class_bundle to target the home tab with TPC_UPGRADE before
                // handing off to openDeepLinkTarget.
                String deepLinkType = "TPCUpgrade";
                MBApplication.getSettings().put("deepLinkType", deepLinkType);
                bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.HOME));
                bundle.putSerializable("tabType", DashboardTab.HOME);
                bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.TPC_UPGRADE);
                MBApplication.getSettings().put("deeplink_class_bundle", bundle);
                openDeepLinkTarget();
                return;
            } else if (d.contains("QL_CDP".toLowerCase(Locale.ROOT)) || d.contains("QL_CDP_ORDER_STATUS".toLowerCase(Locale.ROOT))) {

                // Any URL containing ql_cdp_order_status also contains ql_cdp, so one condition
                // catches both; the inner test then tells them apart. For example,
                // ...ql_cdp_order_status gives CDPOrderHistory and QL_CDP_ORDER_STATUS, while
                // ...ql_cdp gives CDPLanding and QL_CDP.
                String deepLinkType = d.contains("QL_CDP_ORDER_STATUS".toLowerCase(Locale.ROOT)) ? "CDPOrderHistory" : "CDPLanding";
                EnumManager.DeeplinkType type = d.contains("QL_CDP_ORDER_STATUS".toLowerCase(Locale.ROOT)) ? EnumManager.DeeplinkType.QL_CDP_ORDER_STATUS : EnumManager.DeeplinkType.QL_CDP;
                MBApplication.getSettings().put("deepLinkType", deepLinkType);
                bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.MORE));
                bundle.putSerializable("tabType", DashboardTab.MORE);
                bundle.putSerializable("deeplink_services", type);
                MBApplication.getSettings().put("deeplink_class_bundle", bundle);
                openDeepLinkTarget();
                return;
            }
        }
        // Generic chain: each branch fills the bundle, and the launch phase at the end of the
        // method uses it. A branch that sets bundle to null performs only its side effect, and a
        // branch that returns skips both the srcApp handling and the launch. More specific keys
        // must stay above shorter keys they contain, because the tests are substring matches.
        if (CraFlowManager.isCraDeeplink(d)) {
            // CRA links use a literal tab 0 and are later launched through
            // CraFlowManager.createCraIntent rather than the dashboard intent, when a session
            // exists.
            bundle.putInt("tab", 0);
            bundle.putSerializable("tabType", DashboardTab.HOME);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.CRA_REACT_MVPT);
        } else if (d.contains("QLOpenAccount".toLowerCase())) {
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.MORE));
            bundle.putSerializable("tabType", DashboardTab.MORE);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.DEPOSIT_ACCOUNT);
        } else if (d.contains("QLFDOpenAccount".toLowerCase())) {
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.MORE));
            bundle.putSerializable("tabType", DashboardTab.MORE);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.ACCOUNT_BENIFIT);
        } else if (d.contains("QLReportIssue".toLowerCase())) {
            bundle.putInt("tab", 0);
            bundle.putSerializable("tabType", DashboardTab.HOME);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.REPORT_ISSUE);
        } else if (d.contains("QL_TreasureUpgrade".toLowerCase())) {
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.HOME));
            bundle.putSerializable("tabType", DashboardTab.HOME);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.TR_UPGRADE);
        } else if (d.contains("srcApp".toLowerCase()) && d.contains("linkType".toLowerCase())) {
            // Links carrying both srcApp and linkType are handled entirely by handlePaylahLink,
            // which receives the lowercased URL. The return skips presenter.handleSrcApp further
            // down.
            handlePaylahLink(d);
            return;
        } else if (d.contains("QLMgDigiToken".toLowerCase())) {
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.MORE));
            bundle.putSerializable("tabType", DashboardTab.MORE);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.MANAGE_DIGITAL_TOKEN);
        } else if (d.contains("QLApplyInstasure".toLowerCase())) {
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.MORE));
            bundle.putSerializable("tabType", DashboardTab.MORE);
            // The full original-case URI is passed on so the target screen can read its own
            // parameters.
            bundle.putString("uri", uri.toString());
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.BANCA_INSURANCE);
        } else if (d.contains("QLApplySuppCard".toLowerCase())) {
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.MORE));
            bundle.putSerializable("tabType", DashboardTab.MORE);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.APPLY_SUPP_CARD);
            // The referral id comes from an intent extra, not the URL, and is stored as null when
            // the extra is absent.
            bundle.putString("ref_id", referralId);
        } else if (d.contains("pn_FraudBlockCC".toLowerCase()) || d.contains("pn_FraudReplaceCC".toLowerCase()) || d.contains("pn_FraudDisputeCC".toLowerCase())) {
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.MORE));
            bundle.putSerializable("tabType", DashboardTab.MORE);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.REPORT_FRAUD);
        } else if (d.contains("QLMagStripe".toLowerCase()) || d.contains("QLOverseasActivation".toLowerCase())) {
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.MORE));
            bundle.putSerializable("tabType", DashboardTab.MORE);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.OVERSEA_CARD_ACTIVATION);
            // Copies the travel-mode entry flag from the intent extras, defaulting to false when
            // missing.
            bundle.putBoolean("is_entry_from_travelmode_cardoverseas", intent.getBooleanExtra("is_entry_from_travelmode_cardoverseas", false));
        } else if (d.contains("QLEvravanAccountOpening".toLowerCase())) {
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.MORE));
            bundle.putSerializable("tabType", DashboardTab.MORE);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.EVRAVAN_ACCOUNT);
        } else if (d.contains("SRS Account".toLowerCase()) || d.contains("QLOpenSRSAccount".toLowerCase())) {
            // When the SRS flag is off, the link still opens the dashboard on the home tab but
            // without a deeplink_services entry, so no specific service is requested.
            if (isSrsAccountEnabled()) {
                bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.MORE));
                bundle.putSerializable("tabType", DashboardTab.MORE);
                bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.SRS_ACCOUNT);
            } else {
                bundle.putInt("tab", 0);
                bundle.putSerializable("tabType", DashboardTab.HOME);
            }
        } else if (d.contains("QLActivateCard".toLowerCase())) {
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.MORE));
            bundle.putSerializable("tabType", DashboardTab.MORE);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.ACTIVATE_CARD);
        } else if (d.contains("QLPersonalise".toLowerCase())) {
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.MORE));
            bundle.putSerializable("tabType", DashboardTab.MORE);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.PERSONALISE);
        } else if (d.contains("QLVelreNix".toLowerCase())) {
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.INVEST));
            bundle.putSerializable("tabType", DashboardTab.INVEST);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.PLACE_FD);
        } else if (d.contains("QLRemitDashboard".toLowerCase())) {
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.PAY_TRANSFER));
            bundle.putSerializable("tabType", DashboardTab.PAY_TRANSFER);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.REMIT_DASHBOARD);
        } else if (d.contains("QLElriNix".toLowerCase())) {
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.PAY_TRANSFER));
            bundle.putSerializable("tabType", DashboardTab.PAY_TRANSFER);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.GLOBAL_PAYEE);
            // GLOBAL_PAYEE links also carry a map with tab set to "all" under deeplink_maps.
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("tab", "all");
            bundle.putSerializable("deeplink_maps", hashMap);
        } else if (d.contains("chubb".toLowerCase())) {
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.MORE));
            bundle.putSerializable("tabType", DashboardTab.MORE);
            // Parsed from the lowercased URL, so the parameter must be written quoteid in
            // lowercase, and the value arrives lowercased too.
            String banca_quote = Uri.parse(d).getQueryParameter("quoteid");
            bundle.putString("banca_quote", banca_quote);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.BANCA);
        } else if (d.contains("BANCAINS".toLowerCase())) {
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.MORE));
            bundle.putSerializable("tabType", DashboardTab.MORE);
            // The original-case URI is stored, while the service id below is read from the
            // lowercased copy.
            bundle.putString("uri", uri.toString());
            Uri mUri = Uri.parse(d);
            String serviceId = mUri.getQueryParameter("serviceid");
            // Without a serviceid parameter, the link is only accepted if the IBUtils check
            // passes. Otherwise the method returns and nothing is launched, though processIntent
            // still finishes the activity.
            if (serviceId == null && !IBUtils.isDbsDeepLink(d))
                return;
            if (serviceId == null) {
                // Falls back to the text after the last slash; for example, .../bancains/abc12
                // gives abc12.
                serviceId = d.substring(d.lastIndexOf('/') + 1);
            } else if (mUri.getQueryParameter("PROMO_CODE".toLowerCase(Locale.ENGLISH)) != null) {
                // The promo code is appended with a literal backslash before the question mark.
                // For serviceid=xyz&promo_code=p1, the value becomes xyz\?PROMO_CODE=p1, and it is
                // uppercased below to XYZ\?PROMO_CODE=P1.
                serviceId = serviceId + "\\?PROMO_CODE=" + mUri.getQueryParameter("PROMO_CODE".toLowerCase(Locale.ENGLISH));
            }

            Logger.debug("service id : " + serviceId);
            bundle.putString("serviceid", serviceId.toUpperCase(Locale.ENGLISH));
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.BANCA_INS_DEEPLINK);
        } else if (d.contains("BANCA_WEBVIEW_PRODUCT".toLowerCase())) {
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.MORE));
            bundle.putSerializable("tabType", DashboardTab.MORE);
            bundle.putString("uri", uri.toString());
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.BANCA_WEBVIEW_PRODUCT);
        } else if (d.contains("MANULIFESPE".toLowerCase())) {
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.MORE));
            bundle.putSerializable("tabType", DashboardTab.MORE);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.BANCA_INSURANCE_SPE);
        } else if (d.contains("MANULIFECC".toLowerCase())) {
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.MORE));
            bundle.putSerializable("tabType", DashboardTab.MORE);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.BANCA_INSURANCE_CC);
        } else if (d.contains("QLPayCard".toLowerCase())) {
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.PAY_TRANSFER));
            bundle.putSerializable("tabType", DashboardTab.PAY_TRANSFER);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.PAY_CARD);
            // This route also records an auto-tagging analytics event named after this class and
            // the QLPayCard key.
            trackEventAutoTagging(getClass().getSimpleName(), "QLPayCard");
        } else if (d.contains("QLEnquireRates".toLowerCase())) {
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.INVEST));
            bundle.putSerializable("tabType", DashboardTab.INVEST);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.ENQUIRY_RATE);
        } else if (d.contains("QLEPS".toLowerCase())) {
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.INVEST));
            bundle.putSerializable("tabType", DashboardTab.INVEST);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.APPLY_EPS);
        } else if (d.contains("QLAppPermissions".toLowerCase())) {
            bundle.putInt("tab", 0);
            // No tabType is set here, unlike most routes; only the numeric tab and the service
            // type travel in the bundle.
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.APP_PERMISSIONS);
        } else if (d.contains("QLESA".toLowerCase())) {
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.INVEST));
            bundle.putSerializable("tabType", DashboardTab.INVEST);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.APPLY_ESA);
        } else if (d.contains("QLAIOptIn".toLowerCase(Locale.ROOT))) {
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.INVEST));
            bundle.putSerializable("tabType", DashboardTab.INVEST);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.AISTP_OPT_IN);
        } else if (d.contains("QLAIRenewal".toLowerCase(Locale.ROOT))) {
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.INVEST));
            bundle.putSerializable("tabType", DashboardTab.INVEST);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.AISTP_RENEWAL);
        } else if (d.contains("QLScanQRCode".toLowerCase())) {
            // The scanner is opened through a notice check instead of the dashboard bundle. The
            // return skips the launch phase, and processIntent then finishes the activity.
            checkScanPayAvailability();
            return;
        } else if (d.contains("QLTempLimitIncrease".toLowerCase()) || d.contains("qltempcreditlimit")) {
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.MORE));
            bundle.putSerializable("tabType", DashboardTab.MORE);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.TEMP_LIMIT_INCREASE);
        } else if (d.contains("QLCreditLimitReview".toLowerCase())) {
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.MORE));
            bundle.putSerializable("tabType", DashboardTab.MORE);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.CREDIT_LIMIT_REVIEW);
        } else if (d.contains("QLCLApply".toLowerCase()) || d.contains("qlapplycashline")) {
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.MORE));
            bundle.putSerializable("tabType", DashboardTab.MORE);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.APPLY_PELVETIA);
        } else if (d.contains("QLPLApply".toLowerCase()) || d.contains("qlapplypersonalloan")) {
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.MORE));
            bundle.putSerializable("tabType", DashboardTab.MORE);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.APPLY_PERSONAL_LOAN);
        } else if (d.contains("QLApply".toLowerCase()) || d.contains("QLApplyCard".toLowerCase())) {
            // Placed after every longer qlapply key, such as qlapplyinstasure, qlapplysuppcard,
            // qlapplycashline and qlapplypersonalloan, because any of those URLs also contains
            // qlapply.
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.MORE));
            bundle.putSerializable("tabType", DashboardTab.MORE);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.APPLY_CARDS_MENU);
        } else if (d.contains("QLGalraDexShare".toLowerCase())) {
            String shareServiceId = uri.getQueryParameter("serviceID");
            // Stores the serviceID query value when it is present, otherwise the whole lowercased
            // URL, so the receiving screen always gets a non-empty share key.
            MBApplication.getSettings().put("galraDexShareData", TextUtils.isEmpty(shareServiceId) ? uri.toString().toLowerCase() : shareServiceId);
            bundle.putInt("tab", 0);
            bundle.putSerializable("tabType", DashboardTab.HOME);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.LIVE_BETTER_SHARE);
        } else if (d.contains("QLGalraDex".toLowerCase())) {
            // Checked after the QLGalraDexShare branch, which would otherwise be swallowed by this
            // shorter key.
            bundle.putInt("tab", 0);
            bundle.putSerializable("tabType", DashboardTab.HOME);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.LIVE_BETTER);
        } else if (d.contains("QLGiveBetter".toLowerCase())) {
            bundle.putInt("tab", 0);
            bundle.putSerializable("tabType", DashboardTab.HOME);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.GIVE_BETTER);
        } else if (d.contains("qlbancagrowth".toLowerCase())) {
            bundle.putInt("tab", 0);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.QL_BANCA_GROWTH);
        } else if (d.contains("QLCarbonFootprint".toLowerCase())) {
            bundle.putInt("tab", 0);
            bundle.putSerializable("tabType", DashboardTab.HOME);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.CARBON_FOOTPRINT);
        } else if (d.contains("QLInvestBetterETF".toLowerCase())) {
            // Must precede the plain QLInvestBetter test, whose key is a prefix of this one.
            bundle.putInt("tab", 0);
            bundle.putSerializable("tabType", DashboardTab.HOME);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.INVEST_BETTER_ETF);
        } else if (d.contains("QLInvestBetter".toLowerCase())) {
            bundle.putInt("tab", 0);
            bundle.putSerializable("tabType", DashboardTab.HOME);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.INVEST_BETTER);
        } else if (d.contains("qlpaybyinstallments".toLowerCase()) || d.contains("QLPayByInstalments".toLowerCase()) || d.contains("PayByInstalments".toLowerCase())) {
            // Three spellings lead to the same target; the last, paybyinstalments, is also
            // contained in the second, so the second test never decides the result by itself.
            bundle.putInt("tab", 0);
            bundle.putSerializable("tabType", DashboardTab.HOME);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.PAY_BY_INSTALMENTS);
        } else if (d.contains("QLCarbonOffset".toLowerCase())) {
            bundle.putInt("tab", 0);
            bundle.putSerializable("tabType", DashboardTab.HOME);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.CARBON_OFFSET);
        } else if (d.contains("QLSpendBetter".toLowerCase())) {
            bundle.putInt("tab", 0);
            bundle.putSerializable("tabType", DashboardTab.HOME);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.SPEND_BETTER);
        } else if (d.contains("QLPrivacyPolicy".toLowerCase())) {
            bundle.putInt("tab", 0);
            bundle.putSerializable("tabType", DashboardTab.HOME);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.PRIVACYPOLICY);
        } else if (d.contains("QLCCApply".toLowerCase())) {
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.MORE));
            bundle.putSerializable("tabType", DashboardTab.MORE);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.APPLY_CREDIT_CARD);
        } else if (d.contains("QLDCApply".toLowerCase())) {
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.MORE));
            bundle.putSerializable("tabType", DashboardTab.MORE);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.APPLY_DEBIT_CARD);
        } else if (d.contains("addcardtowallet".toLowerCase())) {
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.MORE));
            bundle.putSerializable("tabType", DashboardTab.MORE);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.ADD_WALLET);
        } else if (d.contains("QLSGS".toLowerCase())) {
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.INVEST));
            bundle.putSerializable("tabType", DashboardTab.INVEST);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.APPLY_SGS);
        } else if (d.contains("QLCLIOverview".toLowerCase(Locale.US))) {
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.INVEST));
            bundle.putSerializable("tabType", DashboardTab.INVEST);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.APPLY_CLI);
            // Both CLI routes share APPLY_CLI and are told apart only by the deepLinkType string
            // in the bundle.
            bundle.putString("deepLinkType", "QLCLIOverview");
        } else if (d.contains("QLCLIPlacements".toLowerCase(Locale.US))) {
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.INVEST));
            bundle.putSerializable("tabType", DashboardTab.INVEST);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.APPLY_CLI);
            bundle.putString("deepLinkType", "QLCLIPlacements");
        } else if (d.toLowerCase(Locale.US).contains("QLSPQuoteResult".toLowerCase(Locale.US))) {
            Uri URI = Uri.parse(d.toLowerCase(Locale.US));
            // Both the parameter names and their values are read from a lowercased URL. For
            // example, ?clientRFQRequestId=R1&portfolioId=P9 yields r1 and p9.
            putFcnDeepLinkExtras(bundle, URI.getQueryParameter("clientRFQRequestId".toLowerCase(Locale.US)), URI.getQueryParameter("portfolioId".toLowerCase(Locale.US)), "QLSPQuoteResult");
        } else if (d.toLowerCase(Locale.US).contains("QLSPOrders".toLowerCase(Locale.US))) {
            Uri URI = Uri.parse(d.toLowerCase(Locale.US));
            // The orders route has no request id; putFcnDeepLinkExtras skips empty strings, so
            // only portfolioId is added when it is present.
            putFcnDeepLinkExtras(bundle, "", URI.getQueryParameter("portfolioId".toLowerCase(Locale.US)), "QLSPOrders");
        } else if (d.toLowerCase(Locale.US).contains("QLStructuredP".toLowerCase(Locale.US))) {
            // The generic structured-product route passes no ids, so the bundle carries only the
            // tab, the service type and the deepLinkType.
            putFcnDeepLinkExtras(bundle, "", "", "QLStructuredP");
        } else if (d.contains("QLDashboard".toLowerCase())) {
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.HOME));
            bundle.putSerializable("tabType", DashboardTab.HOME);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.DASHBOARD);
        } else if (d.contains("QLInvestOFXWatchStatus".toLowerCase(Locale.US))) {
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.INVEST));
            // Must stay above the plain QLInvestOFXWatch test, which is a prefix of this key; both
            // share OFX_WATCH and differ only in deepLinkType.
            bundle.putSerializable("tabType", DashboardTab.INVEST);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.OFX_WATCH);
            bundle.putString("deepLinkType", "QLInvestOFXWatchStatus");
        } else if (d.contains("QLInvestOFXWatch".toLowerCase(Locale.US))) {
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.INVEST));
            bundle.putSerializable("tabType", DashboardTab.INVEST);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.OFX_WATCH);
            bundle.putString("deepLinkType", "QLInvestOFXWatch");
        } else if (d.contains("LccDigiBotChat".toLowerCase())) {
            bundle.putInt("tab", 0);
            bundle.putSerializable("tabType", DashboardTab.HOME);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.DIGI_BOT);
        } else if (d.contains("Lcc2faElevation".toLowerCase())) {
            bundle.putInt("tab", 0);
            bundle.putSerializable("tabType", DashboardTab.HOME);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.DIGI_BOT_2FA);
        } else if (d.contains("QLInvestOFI".toLowerCase()) && FeatureFlags.isInvestOfiEnabled()) {
            // Taken only when the feature flag is on. Otherwise the link keeps moving down the
            // chain and may reach the router fallback.
            bundle.putInt("tab", 0);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.QL_INVEST_OFI);
        } else if (d.contains("BalanceTransfer".toLowerCase()) && !d.contains("DLApplyBalanceTransfer".toLowerCase(Locale.ROOT))) {
            // Excludes DLApplyBalanceTransfer so that those links fall through to their own branch
            // further down.
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.MORE));
            bundle.putSerializable("tabType", DashboardTab.MORE);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.BALANCE_TRANSFER);
        } else if (d.contains("PlaceSGDFD".toLowerCase())) {
            Uri URI = Uri.parse(d);
            Logger.debug("Query param robin : " + URI.toString());
            // accnum is read from the lowercased URL, so an account number containing letters
            // arrives in lowercase.
            String accnum = URI.getQueryParameter("accnum");
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.INVEST));
            bundle.putSerializable("tabType", DashboardTab.INVEST);
            bundle.putString("accnum", accnum);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.PLACE_SGD_FD);
        } else if (d.contains("PlaceFCYFD".toLowerCase())) {
            Uri URI = Uri.parse(d);
            String accnum = URI.getQueryParameter("accnum");
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.INVEST));
            bundle.putSerializable("tabType", DashboardTab.INVEST);
            bundle.putString("accnum", accnum);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.PLACE_FCY_FD);
        } else if (d.contains("PlaceDBSFD".toLowerCase())) {
            Uri URI = Uri.parse(d);
            String accnum = URI.getQueryParameter("accnum");
            // For the brand build, this link opens on the home tab with a wealth deeplink URL key
            // instead of the invest tab; the service type is the same either way.
            if (SyviroUtils.isSolvazaBrand()) {
                bundle.putInt("tab", 0);
                bundle.putSerializable("tabType", DashboardTab.HOME);
                bundle.putString("WEALTH_PN_DEEPLINK_URL", "qlplaceofd");
            } else {
                bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.INVEST));
                bundle.putSerializable("tabType", DashboardTab.INVEST);
            }
            bundle.putString("accnum", accnum);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.PLACE_DBS_FD);
        } else if (d.contains("BelriRaCashCare".toLowerCase())) {
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.MORE));
            bundle.putSerializable("tabType", DashboardTab.MORE);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.CARD_CARE_CASH_CARE);
        } else if (d.contains("ApplicationStatus".toLowerCase())) {
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.MORE));
            bundle.putSerializable("tabType", DashboardTab.MORE);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.APPLICATION_STATUS);
        } else if (d.contains("QLCurrencyConverter".toLowerCase())) {
            // Forwards the overseas-transfer payload and the dorvavia flags from the incoming
            // intent when they are present.
            if (intent.hasExtra("cc_transfer_overseas")) {
                bundle.putParcelable("cc_transfer_overseas", (CCTransferOverseas) intent.getParcelableExtra("cc_transfer_overseas"));
            }
            if (intent.hasExtra("cc_transfer_overseas_dorvavia")) {
                bundle.putBoolean("cc_transfer_overseas_dorvavia", intent.getBooleanExtra("cc_transfer_overseas_dorvavia", false));
                bundle.putString("cc_transfer_overseas_dorvavia_CN", intent.getStringExtra("cc_transfer_overseas_dorvavia_CN"));
            }
            // No tab keys are set here. The target is named through deeplink_class_name, and the
            // pre-login path later launches OverseasDashboardActivity directly.
            MBApplication.getSettings().put("deeplink_class_name", OverseasDashboardActivity.class);
            // this check is for dorvavia
            if (d.toLowerCase().contains("_DORVAVIA".toLowerCase())) {
                // A dorvavia variant switches the target class to FxCalcActivity2 and forwards its
                // serviceid. Pre-login, such a link takes the _dorvavia launch path further down
                // before the currency-converter test is reached.
                Uri URI = Uri.parse(d);
                String serviceId = URI.getQueryParameter("serviceid");
                bundle.putString("serviceid", serviceId);
                MBApplication.getSettings().put("deeplink_class_name", FxCalcActivity2.class);
            }
        } else if (d.contains("QLAdhocCAS".toLowerCase())) {
            // The whole lowercased URL is stored so that the PayNow screen can inspect it later.
            MBApplication.getSettings().put("PAYNOW_DEEPLINK_TYPE", d);
            // The setting is read as a String and parsed, so a missing value or anything other
            // than "true" selects the pay-and-transfer tab.
            if (Boolean.parseBoolean((String) MBApplication.getSettings().get("isDashboardUplift"))) {
                bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.HOME));
                bundle.putSerializable("tabType", DashboardTab.HOME);
            } else {
                bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.PAY_TRANSFER));
                bundle.putSerializable("tabType", DashboardTab.PAY_TRANSFER);
            }
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.PAYNOW_CAS_SETUP);
        } else if (d.contains("qlcassetup") || d.contains("qlpaynowprofile")) {
            // Same tab rule as the ad-hoc CAS route, but here PAYNOW_DEEPLINK_CLASS is only
            // written when the uplifted dashboard is off.
            MBApplication.getSettings().put("PAYNOW_DEEPLINK_TYPE", d);
            if (Boolean.parseBoolean((String) MBApplication.getSettings().get("isDashboardUplift"))) {
                bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.HOME));
                bundle.putSerializable("tabType", DashboardTab.HOME);
            } else {
                bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.PAY_TRANSFER));
                bundle.putSerializable("tabType", DashboardTab.PAY_TRANSFER);
                MBApplication.getSettings().put("PAYNOW_DEEPLINK_CLASS", d);
            }
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.PAYNOW_CAS);
        } else if (d.contains("myinfoiagree".toLowerCase())) {
            Logger.debug("Deep linking >>> myinfoiagree");
            // Records the acceptance outcome in preferences, then sends an explicit broadcast to
            // CustomTabReceiver.
            unsecurePreference.putString("myinfoacceptance", "accept_myinfo");
            getApplicationContext().sendBroadcast(new Intent(getApplicationContext(), CustomTabReceiver.class));
            // Clearing the bundle stops the launch phase; this link only reports a MyInfo consent
            // choice.
            bundle = null;
        } else if (d.contains("MyInfoNoThanks".toLowerCase())) {
            Logger.debug("Deep linking >>> MyInfoNoThanks");
            // Same as the agree route, with the no-thanks outcome.
            unsecurePreference.putString("myinfoacceptance", "nothanks_myinfo");
            getApplicationContext().sendBroadcast(new Intent(getApplicationContext(), CustomTabReceiver.class));
            bundle = null;
        } else if (d.contains("MyInfoCancel".toLowerCase())) {
            Logger.debug("Deep linking >>> MyInfoCancel");
            // Same as the agree route, with the cancel outcome.
            unsecurePreference.putString("myinfoacceptance", "cancel_myinfo");
            getApplicationContext().sendBroadcast(new Intent(getApplicationContext(), CustomTabReceiver.class));
            bundle = null;
        } else if (d.contains("cb_")) {
            // The reply id is the last path segment of the original-case URI, so its letter case
            // is preserved.
            String pubReplyId = Uri.parse(intent.getData().toString()).getLastPathSegment();
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.CHATBOT_GC);
            bundle.putSerializable("deeplink_chatbot", pubReplyId);
            bundle.putInt("tab", 0);
            bundle.putSerializable("tabType", DashboardTab.HOME);
        } else if (d.contains("CurrencyExchange".toLowerCase())) {
            bundle.putInt("tab", 0);
            bundle.putSerializable("tabType", DashboardTab.HOME);
            // Amount and currencies come from intent extras rather than the URL and may be null.
            bundle.putString("Amount", getIntent().getStringExtra("Amount"));
            bundle.putString("From", getIntent().getStringExtra("From"));
            bundle.putString("To", getIntent().getStringExtra("To"));
            bundle.putBoolean("is_exc_currency", true);

            if (getIntent().hasExtra("curr_exc_from_deeplink")) {
                bundle.putString("curr_exc_from_deeplink", "curr_exc_from_deeplink");
            }
        } else if (d.contains("TravelMode_Insurance".toLowerCase())) {
            bundle.putInt("tab", 0);
            bundle.putSerializable("tabType", DashboardTab.HOME);
            // These keys carry no deeplink_services entry; the dashboard is opened with
            // travel-mode flags only.
            bundle.putBoolean("isFromTravelTips", getIntent().getBooleanExtra("isFromTravelTips", false));
            bundle.putString("travel_mode_entry_from", "travel_mode_entry_from_pre_login");
        } else if (d.contains("QLTravelModeInsurance".toLowerCase())) {
            bundle.putInt("tab", 0);
            // Must stay above the plain QLTravelMode test, because this key contains it.
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.QL_TM_INSURANCE);
        } else if (d.contains("CardOverseas".toLowerCase())) {
            if (getIntent().hasExtra("is_from_travel_mode"))
                bundle.putBoolean("is_from_travel_mode", getIntent().getBooleanExtra("is_from_travel_mode", true));
            bundle.putBoolean("use_card_overseas", true);
            bundle.putInt("tab", 0);
            bundle.putSerializable("tabType", DashboardTab.HOME);
        } else if (d.contains("SetAlert".toLowerCase())) {
            // Same extras as the currency exchange route, plus the set_alert flag and a target on
            // the More tab.
            bundle.putString("Amount", getIntent().getStringExtra("Amount"));
            bundle.putString("From", getIntent().getStringExtra("From"));
            bundle.putString("To", getIntent().getStringExtra("To"));
            bundle.putBoolean("set_alert", true);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.CHECK_RATE_AND_SET_ALERT);

            if (getIntent().hasExtra("curr_exc_from_deeplink")) {
                bundle.putString("curr_exc_from_deeplink", "curr_exc_from_deeplink");
            }
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.MORE));
            bundle.putSerializable("tabType", DashboardTab.MORE);
        } else if (d.contains("QLTravelSpending".toLowerCase())) {
            // The bundle stays empty but non-null, so the launch phase still runs; pre-login it
            // opens EvroVelActivity.
            MBApplication.getSettings().put("deeplink_class_name", EvroVelActivity.class);
        } else if (d.contains("qlnavplannerbudget")) {
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.HOME));
            bundle.putSerializable("tabType", DashboardTab.HOME);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.SAILOR_DASHBOARD);
            // A fixed service id is supplied here, whereas the generic NavPlanner branch below
            // derives it from the URL.
            bundle.putString("serviceid", "NavPlanner_BUDGET");
        } else if (d.contains("navplanner_sgfindex")) {
            Intent sgfIndexIntent = new Intent("sgfIndexCallback");
            // Sends the original-case URL to listeners of sgfIndexCallback. The return skips the
            // dashboard launch, and processIntent then closes this activity.
            sgfIndexIntent.putExtra("url", data);
            LocalBroadcastManager.getInstance(this).sendBroadcast(sgfIndexIntent);
            JsonUtils.dismissLoading(this);
            return;
        } else if (d.contains("NavPlanner".toLowerCase())) {
            Logger.debug("DeeplinkActivity NavPlanner: %s", d);
            // Parsed from the lowercased URL, so serviceid must be lowercase and its value arrives
            // lowercased.
            Uri navUri = Uri.parse(d);
            String serviceId = navUri.getQueryParameter("serviceid");
            if (serviceId == null) {
                // Falls back to the last path segment; for .../navplanner/abc&anchorto=xyz with no
                // query, this gives abc&anchorto=xyz.
                serviceId = d.substring(d.lastIndexOf('/') + 1);
            }
            // The anchor may also be carried inside the service id as serviceid&anchorto=...
            if (d.contains("anchorto".toLowerCase())) {
                // When the anchor was not a real query parameter, it is split out of the fallback
                // id. Continuing the example, anchorTo becomes xyz and serviceId becomes abc.
                String anchorTo = navUri.getQueryParameter("anchorto");
                if (anchorTo == null && serviceId.contains("&anchorto=")) {
                    anchorTo = serviceId.split("&anchorto=")[1];
                    serviceId = serviceId.split("&anchorto=")[0];
                }
                bundle.putString("anchorTo", anchorTo);
                Logger.debug("DeeplinkActivity NavPlanner: %s", anchorTo);
            }
            bundle.putInt("tab", 0);
            bundle.putSerializable("tabType", DashboardTab.HOME);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.SAILOR_DASHBOARD);
            bundle.putString("serviceid", serviceId);
            // Unlike most routes, this one also names DashboardActivity as the target class in the
            // settings map.
            MBApplication.getSettings().put("deeplink_class_name", DashboardActivity.class);
        } else if (d.contains("qlinvestmentprofile")) {
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.HOME));
            bundle.putSerializable("tabType", DashboardTab.HOME);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.SAILOR_DASHBOARD);
            bundle.putString("serviceid", "navplanner_investment_profile");
        } else if (d.contains("qlcontactwpm")) {
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.HOME));
            bundle.putSerializable("tabType", DashboardTab.HOME);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.SAILOR_DASHBOARD);
            bundle.putString("serviceid",
                    SyviroUtils.isSolvazaBrand()
                            ? "navplanner_contact_RM"
                            : "NAVPLANNER_INVESTMENTCONTACTFORM");
        } else if (d.contains("QLMelvaVo".toLowerCase())) {
            // Sets two settings flags and leaves the bundle empty, so the dashboard opens without
            // a tab or service type.
            MBApplication.getSettings().put("isFromGalneLia", true);
            MBApplication.getSettings().put("isMelvaVoMessageClicked", true);
        } else if (d.contains("QLEDBOFX".toLowerCase())) {
            bundle.putInt("tab", 0);
            bundle.putSerializable("tabType", DashboardTab.HOME);
            // Opens the home tab with a flag naming the OFX push-note source instead of a service
            // type.
            bundle.putBoolean("IS_FROM_IB_L3_OFX_PUSHNOTE", true);
        } else if (d.contains("QLRemittanceProActiveAlert".toLowerCase())) {
            bundle.putInt("tab", 0);
            bundle.putSerializable("tabType", DashboardTab.HOME);
            bundle.putBoolean("IS_FROM_IB_L3_RMF_PUSHNOTE", true);
        } else if (IBUtils.getInstance().isRegionDeeplink(d)) {
            // Region and wealth URL values are computed from the uppercased URL by IBUtils;
            // templateId is reset to an empty string.
            MBApplication.getSettings().put("regionValue", IBUtils.getInstance().getRegionValue(d.toUpperCase()));
            MBApplication.getSettings().put("templateId", "");
            bundle.putInt("tab", 0);
            bundle.putSerializable("tabType", DashboardTab.HOME);
            bundle.putString("WEALTH_PN_DEEPLINK_URL", IBUtils.getInstance().getWealthDeeplinkUrl(d.toUpperCase()));
        } else if (SolvazaDeeplinkHelper.isWealthDeeplink(d)) {
            // The wealth URL computed by the helper is forwarded. Only the qlportfoliosummary
            // value also sets a pre-login deeplink marker.
            String deeplinkURL = SolvazaDeeplinkHelper.getDeeplinkUrl(d);
            bundle.putInt("tab", 0);
            bundle.putSerializable("tabType", DashboardTab.HOME);
            bundle.putString("WEALTH_PN_DEEPLINK_URL", deeplinkURL);
            if (deeplinkURL.equals("qlportfoliosummary")) {
                MBApplication.getSettings().put("PRELOGIN_DEEPLINK", "MB_PORTFOLIO_SUMMARY");
            }
        } else if (d.contains("QLPStoryDetails".toLowerCase())) {
            bundle.putInt("tab", 0);
            bundle.putSerializable("tabType", DashboardTab.HOME);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.STORY_DETAIL);
        } else if (d.contains("myInfoJson".toLowerCase())) {
            // The JSON is taken from the original-case URI, because the payload is case-sensitive.
            String myInfoJson = Uri.parse(data).getQueryParameter("myInfoJson");
            SingpassAuthResponse singpassAuthResponse = JsonUtils.fromJson(myInfoJson, SingpassAuthResponse.class);
            // A response without a service id skips handleMyInfoResult, which would otherwise
            // switch on a null string.
            if (singpassAuthResponse != null && singpassAuthResponse.getServiceId() != null) {
                Logger.debug("mInfo:" + singpassAuthResponse.getServiceId());
                // When a flow claims the result, loading is dismissed and the activity finishes
                // here, before the flag and onboarding paths run.
                if (handleMyInfoResult(singpassAuthResponse)) {
                    JsonUtils.dismissLoading(this);
                    finish();
                    return;
                }
            }
            // With this flag on, every unclaimed result is broadcast for the particulars flow. A
            // null response is serialised by Gson as the text null.
            if (FeatureFlags.isPpuMyInfoEnabled()) {
                JsonUtils.dismissLoading(this);
                Intent ppuIntent = new Intent("mb-ppu-myinfo-singpass");
                ppuIntent.putExtra("myInfoData", new Gson().toJson(singpassAuthResponse));
                LocalBroadcastManager.getInstance(this).sendBroadcast(ppuIntent);
                finish();
                return;
            }

            if (MapUtils.isIxvaVelFlow()) {
                if (SyviroUtils.isPpuV4Enabled()) {
                    // The version flag decides whether the decoded original-case data or the
                    // decoded lowercased copy is stored for the particulars library.
                    AnalyticsContext.INSTANCE.setDeeplinkData(Uri.decode(String.valueOf(intent.getData())));
                } else {
                    AnalyticsContext.INSTANCE.setDeeplinkData(Uri.decode(d));
                }

                intent = new Intent(this, IxvaVelLibraryActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            } else {
                // Otherwise the decoded original-case URL is kept for onboarding, which then opens
                // on top of any existing instance.
                OnboardingDeeplinkStore.getInstance().setMyInfoUrl(Uri.decode(data));
                Logger.info("Deep LINK MYINFO received");
                intent = new Intent(this, VBOnboardingMFEPreLoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
            // Every path through the MyInfo branch that does not return clears the bundle, so no
            // dashboard launch follows.
            bundle = null;

        } else if (data.contains("byob")) {
            // Matched against the original-case text, so only lowercase byob is recognised here.
            String byobLink = data;

            JsonUtils.dismissLoading(this);
            Intent byobIntent = new Intent("vb-byob-oauth-callback");
            byobIntent.putExtra("byob_url", byobLink);
            Logger.debug("Broadcasting BYOB callback with action: vb-byob-oauth-callback");
            // The callback URL is sent by local broadcast; finish and return skip the launch
            // phase.
            LocalBroadcastManager.getInstance(this).sendBroadcast(byobIntent);

            finish();
            return;

        } else if (d.contains("map")) {
            // Reached by any remaining URL that contains the letters map. Every more specific test
            // above must run first, or it would be caught here.
            Logger.info("deeplinkData map " + d);

            Uri deeplinkDatauri = Uri.parse(d);
            String resumeId = deeplinkDatauri.getQueryParameter("resumeid");
            String serviceid = deeplinkDatauri.getQueryParameter("serviceid");
            String channel = deeplinkDatauri.getQueryParameter("channel");
            // Resume details are saved through the presenter before the onboarding screen opens,
            // so that screen can pick them up.
            presenter.saveResumeDetails(resumeId, serviceid, channel);
            intent = new Intent(this, VBOnboardingMFEPreLoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            bundle = null;

        } else if (d.contains("_DORVAVIA".toLowerCase())) {
            Uri fxUri = Uri.parse(d);
            String fxServiceId = fxUri.getQueryParameter("serviceid");
            // When serviceid is absent, the path with slashes removed and uppercased is used; for
            // example, /fx_dorvavia gives FX_DORVAVIA.
            bundle.putString("FX_SERVICE_ID", fxServiceId == null ? fxUri.getEncodedPath().replace("/", "").toUpperCase() : fxServiceId);
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.PAY_TRANSFER));
            bundle.putSerializable("tabType", DashboardTab.PAY_TRANSFER);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.FXCALC);
        } else if (d.contains("pn_seltedex".toLowerCase()) || d.contains("qlpaymentcontrols")
                || d.contains("pn_paymentcontrols") || d.contains("pn_paylah_paymentcontrols")
                || d.toLowerCase(Locale.ENGLISH).equals("pn_seltedex_wallet")
                || d.toLowerCase(Locale.ENGLISH).equals("pn_seltedex_pelvetia")
                || d.toLowerCase(Locale.ENGLISH).equals("pn_seltedex_creditcard")) {
            // Payment-control links reach the More tab with a type that getSelteDexType derives
            // from the URL.
            Logger.info("CPC_FLOW : handleDeepLink  called, contains PN_SELTEDEX");
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.MORE));
            bundle.putSerializable("tabType", DashboardTab.MORE);
            bundle.putSerializable("deeplink_services", (getSelteDexType(d)));
            // Card data and number left in the cached deeplink_class_bundle by an earlier step are
            // copied into the new bundle before it replaces the cached one.
            if (MBApplication.getSettings().containsKey("deeplink_class_bundle") && MBApplication.getSettings().get("deeplink_class_bundle") != null) {
                Bundle tempBundle = (Bundle) MBApplication.getSettings().get("deeplink_class_bundle");
                if (tempBundle.containsKey("pn_seltedex_data")) {
                    bundle.putSerializable("pn_seltedex_data", tempBundle.getString("pn_seltedex_data", ""));
                }
                if (tempBundle.containsKey("pn_seltedex_card_no")) {
                    bundle.putSerializable("pn_seltedex_card_no", tempBundle.getString("pn_seltedex_card_no", ""));
                }
            }
            // The wallet source of the link is marked so that the payment-controls screen can tell
            // it apart.
            if (d.contains("pn_paylah_paymentcontrols")) {
                bundle.putSerializable("pn_paylah_paymentcontrols", true);
            }
        } else if (d.contains("pn_mp3_dynamicpricing".toLowerCase())) {
            // Dynamic pricing links open the More tab with the MP3_DYNAMICPRICING type.
            Logger.info("WelteMexFlow : handleDeepLink  called, contains PN_SELTEDEX");
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.MORE));
            bundle.putSerializable("tabType", DashboardTab.MORE);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.MP3_DYNAMICPRICING);
        } else if (d.contains("pn_gamification".toLowerCase())) {
            bundle.putInt("tab", 0);
            bundle.putSerializable("tabType", DashboardTab.HOME);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.PN_GAMIFICATION);
        } else if (d.contains("QLTravelMode".toLowerCase())) {
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.MORE));
            bundle.putSerializable("tabType", DashboardTab.MORE);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.QL_TRAVEL_MODE);
        } else if (d.contains("QLDBInsights".toLowerCase())) {
            bundle.putInt("tab", 0);
            bundle.putSerializable("tabType", DashboardTab.HOME);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.QL_DB_INSIGHTS);
        } else if (d.contains("QLTopUp".toLowerCase())) {
            bundle.putInt("tab", 0);
            bundle.putSerializable("tabType", DashboardTab.HOME);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.TOP_UP);
        } else if (d.contains("QLFTIndividual".toLowerCase())) {
            bundle.putInt("tab", 0);
            bundle.putSerializable("tabType", DashboardTab.HOME);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.FUND_TRANSFER_INDIVIDUAL);
        } else if (d.contains("QLPayBill".toLowerCase())) {
            bundle.putInt("tab", 0);
            bundle.putSerializable("tabType", DashboardTab.HOME);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.BILL_PAYMENT);
        } else if (d.contains("QLAdhoc3PT".toLowerCase())) {
            bundle.putInt("tab", 0);
            bundle.putSerializable("tabType", DashboardTab.HOME);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.ADHOC3PT);
        } else if (d.contains("QLResetUserPin".toLowerCase())) {
            bundle.putInt("tab", 0);
            bundle.putSerializable("tabType", DashboardTab.HOME);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.RESET_USER_PIN);
        } else if (d.contains("QLBillPaymentEnquiry".toLowerCase())) {
            bundle.putInt("tab", 0);
            bundle.putSerializable("tabType", DashboardTab.HOME);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.BILL_PAYMENT_LIMIT);
        } else if (d.contains("QLEdocuments".toLowerCase())) {
            bundle.putInt("tab", 0);
            bundle.putSerializable("tabType", DashboardTab.HOME);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.E_DOCUMENTS);
        } else if (d.contains("QLPendingPayments".toLowerCase())) {
            bundle.putInt("tab", 0);
            bundle.putSerializable("tabType", DashboardTab.HOME);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.PENDING_PAYMENTS);
        } else if (d.contains("QLTransHistory".toLowerCase())) {
            bundle.putInt("tab", 0);
            bundle.putSerializable("tabType", DashboardTab.HOME);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.QL_TRANSACTION_HISTORY);
        } else if (d.contains("QLFXLink".toLowerCase())) {
            bundle.putInt("tab", 0);
            bundle.putSerializable("tabType", DashboardTab.HOME);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.MCA_FX_LINK);
            trackEventAutoTagging(getClass().getSimpleName(), "QLFXLink");
        } else if (d.contains("qlnbilp".toLowerCase())) {
            // Uses a literal tab 1 with no tabType, unlike the named-tab routes.
            bundle.putInt("tab", 1);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.DEEPLINK_NEWBOND_ISSUES);
        } else if (d.contains("QLAppUpdate".toLowerCase())) {
            // Opens the store page with a plain VIEW intent and returns, so no dashboard launch
            // follows.
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(IBUtils.getAppStoreUrl(this))));
            return;
        } else if (d.contains("iosrenewal")) {
            // This route is reached only when the brand block above did not handle the link. It
            // records iosrenewal in the settings map and opens tab 1 as the invest tab.
            bundle.putInt("tab", 1);
            bundle.putSerializable("tabType", DashboardTab.INVEST);
            MBApplication.getSettings().put("deepLinkType", "iosrenewal");
        } else if (d.contains("TMINTRO001".toLowerCase()) || d.contains("TMINTRO002".toLowerCase())) {
            // Both travel-mode intro keys open QL_TRAVEL_MODE. With no session, the launch phase
            // deliberately skips these two keys.
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.MORE));
            bundle.putSerializable("tabType", DashboardTab.MORE);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.QL_TRAVEL_MODE);
        } else if (d.contains("qlupdatecontactdetails")) {
            // The three profile-update routes share UPDATE_CONTACT_PROFILE and differ only in the
            // feature value stored in settings.
            MBApplication.getSettings().put("feature", "contact-details");
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.MORE));
            bundle.putSerializable("tabType", DashboardTab.MORE);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.UPDATE_CONTACT_PROFILE);
        } else if (d.contains("qlupdateaddressdetails")) {
            MBApplication.getSettings().put("feature", "address");
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.MORE));
            bundle.putSerializable("tabType", DashboardTab.MORE);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.UPDATE_CONTACT_PROFILE);
        } else if (d.contains("qlupdatepersonaldetails")) {
            MBApplication.getSettings().put("feature", "personal-details");
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.MORE));
            bundle.putSerializable("tabType", DashboardTab.MORE);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.UPDATE_CONTACT_PROFILE);
        } else if (d.contains("qlinvesthome")) {
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.INVEST));
            bundle.putSerializable("tabType", DashboardTab.INVEST);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.VIEW_INVESTMENT);
        } else if (d.contains("qlpaytransferdashboard")) {
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.PAY_TRANSFER));
            bundle.putSerializable("tabType", DashboardTab.PAY_TRANSFER);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.PAY_AND_TRANSFER);
        } else if (d.contains("qlestatements")) {
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.MORE));
            bundle.putSerializable("tabType", DashboardTab.MORE);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.VIEW_ESTATEMENT);
        } else if (d.contains("qldigiportfolio")) {
            bundle.putInt("tab", 0);
            bundle.putSerializable("tabType", DashboardTab.HOME);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.DPS_MY_PORTFOLIO);
        } else if (d.contains("qlopenmultipleraccount")) {
            bundle.putInt("tab", 0);
            bundle.putSerializable("tabType", DashboardTab.HOME);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.OPEN_MULTIPLIER_ACCOUNT);
        } else if (d.contains("qlopenmyaccount")) {
            bundle.putInt("tab", 0);
            bundle.putSerializable("tabType", DashboardTab.HOME);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.OPEN_MY_ACCOUNT);
        } else if (d.contains("qlsavvyendowment")) {
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.MORE));
            bundle.putSerializable("tabType", DashboardTab.MORE);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.PERSO_CTA_SAVY);
        } else if (d.contains("qldigivaultlock".toLowerCase(Locale.ROOT))) {
            // The tab index comes from the enum's own index rather than
            // DashboardTabs.getTabPosition, as used elsewhere.
            bundle.putInt("tab", DashboardTab.MORE.getIndex());
            bundle.putSerializable("tabType", DashboardTab.MORE);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.DIGI_VAULT);
        } else if (d.contains("DAAS_APPLY_PAGE".toLowerCase()) || d.contains("000000002200001")
                || d.contains("DAAS_APPLY_BANK".toLowerCase()) || d.contains("000000002200002")) {
            // ApplyDeeplinkUtils adds its own keys from the lowercased URL before the apply tab is
            // set.
            new ApplyDeeplinkUtils().populateBundle(d, bundle);
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.APPLY));
            bundle.putSerializable("tabType", DashboardTab.APPLY);
        } else if (d.contains("pn_edpissued".toLowerCase(Locale.getDefault())) || d.contains("pn_edpreceived".toLowerCase(Locale.getDefault()))) {
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.HOME));
            bundle.putSerializable("tabType", DashboardTab.HOME);
            // The whole lowercased URL is passed on as the EDP payload.
            bundle.putString("edp_pn_data", d);
        } else if (d.contains("qlmwccard".toLowerCase(Locale.ROOT))) {
            // No numeric tab is set, only the tab type and service.
            bundle.putSerializable("tabType", DashboardTab.HOME);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.MY_WMC_CARD);
        } else if (d.contains("qlatmdebitcardlimit".toLowerCase(Locale.ROOT))) {
            // These two limit routes carry only a service type, leaving tab choice to the
            // receiver.
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.ATM_DEBIT_CARD_LIMIT);
        } else if (d.contains("qloverseastransferlimit".toLowerCase(Locale.ROOT))) {
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.OVERSEA_TRANSFER_LIMIT);
        } else if (d.contains("DLApplyPelvetia".toLowerCase(Locale.ROOT))) {
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.MORE));
            bundle.putSerializable("tabType", DashboardTab.MORE);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.DL_APPLY_CASH_LINE);
        } else if (d.contains("DLApplyPersonalLoan".toLowerCase(Locale.ROOT))) {
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.MORE));
            bundle.putSerializable("tabType", DashboardTab.MORE);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.DL_APPLY_PERSONAL_LOAN);
        } else if (d.contains("DLApplyBalanceTransfer".toLowerCase(Locale.ROOT))) {
            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.MORE));
            bundle.putSerializable("tabType", DashboardTab.MORE);
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.DL_APPLY_BALANCE_TRANSFER);
        } else if (d.contains("dl_replacecard") || d.contains("dl_blockcard")) {
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.REPLACE_OR_BLOCK_CARD);
            // replace_type is damagekey for dl_replacecard and lostkey otherwise, which here means
            // dl_blockcard.
            bundle.putString("replace_type", d.contains("dl_replacecard") ? "damagekey" : "lostkey");
            bundle.putBoolean("dl_block_or_replace", true);
        } else if (d.contains("dl_dailylimitcontrol")) {
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.ATM_DEBIT_CARD_LIMIT);
            // Shares ATM_DEBIT_CARD_LIMIT with the qlatmdebitcardlimit route but adds its own
            // flag.
            bundle.putBoolean("dl_dailylimitcontrol", true);
        } else if (d.contains("dl_resetcardpin")) {
            // Card PIN reset links carry only the RESET_CARD_PIN service type.
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.RESET_CARD_PIN);
        } else if (isFromPeroneticsOrSmartQuicklink) {
            if (intent.getData() != null) {
                // For personalised or smart quick links, DeeplinkRouter builds the whole bundle,
                // with the second argument marking this source.
                bundle = DeeplinkRouter.buildBundle(intent.getData().toString(), true);
            }
            // A router bundle flagged IS_NOT_FOUND_SMART_QUICKLINK is discarded and the flag field
            // set, so nothing launches and processIntent returns the not-found result.
            if (bundle != null && bundle.getBoolean("IS_NOT_FOUND_SMART_QUICKLINK")) {
                notFoundSmartQuickLink = true;
                bundle = null;
            }
        } else if (intent.getData() != null) {
            // uri was checked non-null at the top, so this runs for every link that no earlier
            // test matched. The router may still return a bundle marked IS_DEEPLINK_NOT_AVAILABLE,
            // which the pre-login launch below honours.
            bundle = DeeplinkRouter.buildBundle(intent.getData().toString(), false);
        }
        if (d.contains("srcApp".toLowerCase(Locale.getDefault()))) {
            // Runs for srcApp links without linkType, because those with linkType returned
            // earlier, and before any bundle launch.
            presenter.handleSrcApp(d, new SrcAppCallback());
        }
        if (bundle != null) {
            // Records the entry source on the outgoing bundle; for that source the tab type is
            // forced to HOME, overriding whatever a branch chose.
            bundle.putBoolean("IS_FROM_PERSONETICS_OR_SMART_QUICKLINK", isFromPeroneticsOrSmartQuicklink);
            if (isFromPeroneticsOrSmartQuicklink) {
                bundle.putSerializable("tabType", DashboardTab.HOME);
            }
            // The bundle is both cached in settings and attached to the launch intent, so the
            // target can read it either way.
            MBApplication.getSettings().put("deeplink_class_bundle", bundle);

            // With a logged-in session, the dashboard or CRA screen opens directly with the bundle
            // as extras.
            if (FeatureFlags.getLoggedInSession() != null) {
                if (CraFlowManager.isCraDeeplink(d)) {
                    intent = CraFlowManager.createCraIntent(this);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    intent = FeatureFlags.getDashboardIntent(this);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            } else if (!d.contains("tmintro001") && !d.contains("tmintro002")) {
                // Without a session, the travel-mode intro keys launch nothing and only clear the
                // cache. A _dorvavia link is tested first, so it wins over the currency-converter
                // test even when both keys appear.
                if (d.contains("_DORVAVIA".toLowerCase())) {
                    Logger.warn("deeplink: triggered from pre login or background : _dorvavia or qlcuratedfor");
                    intent = FeatureFlags.getLaunchIntent(this);
                    // pweb=true is added to the shared bundle itself, and the bundle is sent as
                    // bundle_info to the launch intent.
                    bundle.putBoolean("pweb", true);
                    intent.putExtra("bundle_info", bundle);
                    startActivity(intent);
                } else if (d.contains("QLCurrencyConverter".toLowerCase())) {
                    // These two routes open a fixed target class through the pre-login screen
                    // instead of DashboardActivity.
                    PreLoginRandomNumberActivity.launchWithDeeplinkClass(this, OverseasDashboardActivity.class, bundle);
                } else if (d.contains("QLTravelSpending".toLowerCase())) {
                    PreLoginRandomNumberActivity.launchWithDeeplinkClass(this, EvroVelActivity.class, bundle);
                } else if (d.contains("qlcuratedfor".toLowerCase(Locale.ENGLISH)) || d.contains("qlhowtovid".toLowerCase(Locale.ENGLISH)) || d.contains("digibankinbox_banking")) {
                    intent = PreLoginActivity.getCallingIntent(this);
                    Bundle mBundle = new Bundle();
                    mBundle.putBoolean("pweb", false);
                    // This route sends a fresh bundle with pweb=false and the lowercased URL, not
                    // the branch bundle.
                    mBundle.putString("url", d.toLowerCase(Locale.ENGLISH));
                    intent.putExtra("bundle_info", mBundle);
                    // The progress indicator is hidden only on this path, before the pre-login
                    // screen starts.
                    hideProgress();
                    startActivity(intent);
                } else if (isAppsFlyerDeepLink(intent) || !bundle.containsKey("IS_DEEPLINK_NOT_AVAILABLE") || !bundle.getBoolean("IS_DEEPLINK_NOT_AVAILABLE", false)) {
                    PreLoginRandomNumberActivity.launchWithDeeplinkClass(this, DashboardActivity.class, bundle);
                } else return;
            }

            // The settings cache is cleared after each launch issued above, and also when a
            // travel-mode intro key launched nothing.
            clearDeepLinkData();
        }


    }

    public final void onScanPayNoticeSelected(FilteredGeneralNoticesItem item) {
        // Converts the chosen notice into a downtime configuration and passes it on to open the
        // scanner.
        DownTimeConfig config = NoticeHelper.toDownTimeConfig(item);
        openScanPayScanner(config);
    }

    public final void openDeepLinkTarget() {
        // Chooses the launch mode: 0 when the app is not initialised, 2 when it is initialised
        // without a session, 3 with a session. The deepLinkType and bundle values written into
        // settings beforehand decide what launchMainActivity attaches.
        if (FeatureFlags.isAppInitialised(getApplicationContext())) {
            if (FeatureFlags.getLoggedInSession() != null) {
                launchMainActivity(3);
            }else {
                launchMainActivity(2);
            }
        }else {
            launchMainActivity(0);
        }
        // The cache is cleared right after the launch call, whichever mode was used.
        clearDeepLinkData();
    }

    public final void launchMainActivity(int launchMode){
        Bundle bundle = new Bundle();
        // Built only when the settings hold deepLinkType personal_ai_myinfo, as written by
        // handleMyInfoResult. In every mode it is used in place of the research flag and the tab
        // choice.
        Bundle quasadexAiBundle = null;
        if (MBApplication.getSettings().containsKey("deepLinkType") && "personal_ai_myinfo".equalsIgnoreCase(MBApplication.getSettings().get("deepLinkType").toString())) {
            quasadexAiBundle = new Bundle();
            quasadexAiBundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.PERSONAL_AI_MYINFO);
            // The auth code is copied only if handleMyInfoResult stored one; otherwise the bundle
            // carries just the type keys.
            if (MBApplication.getSettings().containsKey("dbs_personal_ai_myinfo_authcode"))
                quasadexAiBundle.putString("dbs_personal_ai_myinfo_authcode", MBApplication.getSettings().get("dbs_personal_ai_myinfo_authcode").toString());
            quasadexAiBundle.putString("deepLinkType", "personal_ai_myinfo");
        }
        switch (launchMode){
            case 0:
                Intent intent = FeatureFlags.getLaunchIntent(getApplicationContext());
                // Cold start clears the existing task, so the launch screen becomes the only
                // activity in it.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                if (quasadexAiBundle != null) {
                    intent.putExtras(quasadexAiBundle);
                } else if (MBApplication.getSettings().containsKey("deepLinkType")
                        && (MBApplication.getSettings().get("deepLinkType").toString().equalsIgnoreCase("FX") ||
                        MBApplication.getSettings().get("deepLinkType").toString().equalsIgnoreCase("Ofi") ||
                        MBApplication.getSettings().get("deepLinkType").toString().equalsIgnoreCase("EQUITY")||
                        MBApplication.getSettings().get("deepLinkType").toString().equalsIgnoreCase("pn_RmExchange")||
                        MBApplication.getSettings().get("deepLinkType").toString().equalsIgnoreCase("CDPLanding")||
                        MBApplication.getSettings().get("deepLinkType").toString().equalsIgnoreCase("CDPOrderHistory")||
                        MBApplication.getSettings().get("deepLinkType").toString().equalsIgnoreCase("QL_TreasureUpgrade"))) {
                    // In cold start, seven deepLinkType values (FX, Ofi, EQUITY, pn_RmExchange,
                    // CDPLanding, CDPOrderHistory and QL_TreasureUpgrade) add
                    // IS_FROM_RESEARCH_PWEB inside bundle_info; other types send the plain launch
                    // intent.
                    bundle.putBoolean("IS_FROM_RESEARCH_PWEB", true);
                    intent.putExtra("bundle_info", bundle);
                }
                startActivity(intent);
                break;
            case 2:
                // The result is discarded; the call happens before the launch intent is built. No
                // task-clearing flags are added in this mode.
                AppPreferences.getDefaultPrefs(this);
                intent = FeatureFlags.getLaunchIntent(getApplicationContext());
                if (quasadexAiBundle != null) {
                    intent.putExtras(quasadexAiBundle);
                } else if (MBApplication.getSettings().containsKey("deepLinkType") && (MBApplication.getSettings().get("deepLinkType").toString().equalsIgnoreCase("FX") ||
                        MBApplication.getSettings().get("deepLinkType").toString().equalsIgnoreCase("Ofi") ||
                        MBApplication.getSettings().get("deepLinkType").toString().equalsIgnoreCase("EQUITY") ||
                        MBApplication.getSettings().get("deepLinkType").toString().equalsIgnoreCase("pn_RmExchange"))) {
                    // Mode 2 flags research links only for FX, Ofi, EQUITY and pn_RmExchange, a
                    // shorter list than cold start uses.
                    bundle.putBoolean("IS_FROM_RESEARCH_PWEB", true);
                    intent.putExtra("bundle_info", bundle);
                }
                startActivity(intent);
                break;
            case 3:
                try{
                    intent = FeatureFlags.getDashboardIntent(this);
                    if (quasadexAiBundle != null) {
                        // With a session, FX, Ofi and EQUITY open the invest tab; any other type,
                        // or no type at all, opens tab 0.
                        bundle.putAll(quasadexAiBundle);
                    } else if(MBApplication.getSettings().containsKey("deepLinkType")){
                        if(MBApplication.getSettings().get("deepLinkType").toString().equalsIgnoreCase("FX") ||
                                MBApplication.getSettings().get("deepLinkType").toString().equalsIgnoreCase("Ofi") ||
                                MBApplication.getSettings().get("deepLinkType").toString().equalsIgnoreCase("EQUITY")) {
                            bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.INVEST));
                            bundle.putSerializable("tabType", DashboardTab.INVEST);
                        }else {
                            bundle.putInt("tab", 0);
                        }
                    }else{
                        bundle.putInt("tab", 0);
                    }
                    intent.putExtras(bundle);
                    startActivity(intent);
                }catch (Exception e){
                    // Any exception while building or starting the dashboard intent is printed and
                    // the launch is dropped. Mode values other than 0, 2 or 3 start nothing.
                    e.printStackTrace();
                }
        }
    }

    public final void clearDeepLinkData() {
        // The cache is only cleared when one of the two deep-link keys is present, so a call with
        // neither key leaves FeatureFlags untouched.
        if (MBApplication.getSettings().containsKey("deeplink_class_bundle") ||
                MBApplication.getSettings().containsKey("deepLinkType")) {
            FeatureFlags.clearDeeplinkCache();
        }
    }

    /**
     * Handles PayLah specific deep links.
     */
    public final void handlePaylahLink(String link) {

        try {
            // The link arrives lowercased from handleDeepLink, so parameter names are compared in
            // lowercase and linkType's value is lowercase too.
            Uri mUri = Uri.parse(link);
            Bundle bundle = new Bundle();
            if (mUri == null)
                return;

            Logger.debug("URI from PAYLAH :: %s", mUri.toString());
            Set<String> queryParameterNames = mUri.getQueryParameterNames();
            Logger.debug("Query params from PAYLAH :: %s", queryParameterNames);
            // Without a linktype parameter, nothing is started; handleDeepLink has already
            // returned, so processIntent simply finishes.
            if (queryParameterNames.contains("linkType".toLowerCase(Locale.US))) {
                // Get the query params
                String linkType = mUri.getQueryParameter("linkType".toLowerCase(Locale.US));
                // The cached id and the id read through SysGenIdProvider are compared to decide
                // the route.
                String cachedSysGenID = preferenceInterface.getString("deviceProvisionedKHT_CustSysGenID");
                Logger.debug("SYSGENID::%s", cachedSysGenID);

                final boolean isFlagON = preferenceInterface.getBoolean("SSO_DEEPLINKING_FEATURE_FLAG_ENABLED");
                String sysGenIDFromPaylah = new SysGenIdProvider().getSysGenId(getApplicationContext());
                Logger.debug("SYSGENIDFROMPAYLAH::%s", sysGenIDFromPaylah);
                Intent intent;

                // If either id is missing, the normal launch intent is used.
                if (TextUtils.isEmpty(cachedSysGenID) || TextUtils.isEmpty(sysGenIDFromPaylah)) {
                    intent = FeatureFlags.getLaunchIntent(this);
                } else {
                    // The ids must match, ignoring case, and the SSO flag must be on for
                    // additional verification, which receives linkType. A mismatch, or the flag
                    // off, leads to the pre-login screen.
                    if (cachedSysGenID.equalsIgnoreCase(sysGenIDFromPaylah) && isFlagON) {
                        // Route to the additional verification page
                        intent = new Intent(this, AdditionalVerificationActivity.class);
                        bundle.putString("linkType", linkType);
                        intent.putExtras(bundle);
                    } else {
                        intent = PreLoginActivity.getCallingIntent(getApplicationContext());
                    }
                }

                startActivity(intent);
            }
        } catch (Exception exception) {
            // Any failure while parsing or reading preferences is logged and no screen is started.
            Logger.error(exception);
        }


    }

    public final void checkScanPayAvailability() {
        DeepLinkActivity activity = this;
        // Notices are fetched under the scan-pay block key in English. The chosen notice is handed
        // back to onScanPayNoticeSelected through the captured activity reference.
        deepLinkTracker.fetchNotices(this, "GD_M_BLOCK_UNBLOCK_SCANPAY", "en", item -> activity.onScanPayNoticeSelected(item));

    }

    public final void openScanPayScanner(DownTimeConfig config) {
        Intent intent = new Intent(this, ScanPayScannerActivity.class);
        // The downtime configuration is stored before the scanner activity starts.
        analyticsHelper.setDownTimeConfig(config);
        startActivity(intent);
    }

    public final EnumManager.DeeplinkType getSelteDexType(String deepLinkUrl) {
        // The key is recomputed for each comparison; an empty key, from a URL with none of the
        // three suffixes, gives the generic PAYMENT_CONTROL type.
        if (getSelteDexKey(deepLinkUrl).equals("pn_seltedex_pelvetia")) {
            return EnumManager.DeeplinkType.PAYMENT_CONTROL_PELVETIA;
        } else if (getSelteDexKey(deepLinkUrl).equals("pn_seltedex_wallet")) {
            return EnumManager.DeeplinkType.PAYMENT_CONTROL_WALLET;
        } else if (getSelteDexKey(deepLinkUrl).equals("pn_seltedex_creditcard")) {
            return EnumManager.DeeplinkType.PAYMENT_CONTROL_CREDIT_CARD;
        } else {
            return EnumManager.DeeplinkType.PAYMENT_CONTROL;
        }
    }

    public final String getSelteDexKey(String deeplinkURL) {
        // wallet is tested first, then pelvetia, then creditcard, so a URL containing several keys
        // resolves to the first in that order.
        if (deeplinkURL.contains("pn_seltedex_wallet"))
            return "pn_seltedex_wallet";
        else if (deeplinkURL.contains("pn_seltedex_pelvetia"))
            return "pn_seltedex_pelvetia";
        else if (deeplinkURL.contains("pn_seltedex_creditcard"))
            return "pn_seltedex_creditcard";
        else
            return "";

    }

    /**
     * Util method for populating fcn deep link extras
     */
    public static void putFcnDeepLinkExtras(Bundle bundle, String clientRFQRequestIdValue, String portfolioIdValue, String deepLinkType) {
        // Always targets the invest tab with QL_FCN. Ids that are null or empty are left out,
        // while deepLinkType is always written.
        bundle.putInt("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.INVEST));
        bundle.putSerializable("tabType", DashboardTab.INVEST);
        if (!TextUtils.isEmpty(clientRFQRequestIdValue)) {
            bundle.putString("clientRFQRequestId", clientRFQRequestIdValue);
        }
        if (!TextUtils.isEmpty(portfolioIdValue)) {
            bundle.putString("portfolioId", portfolioIdValue);
        }
        bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.QL_FCN);
        bundle.putString("deepLinkType", deepLinkType);
    }

    /**
     * Passes a MyInfo result to the flow matching its service id.
     *
     * @return false if no flow handles the service id
     */
    public final boolean handleMyInfoResult(SingpassAuthResponse singpassAuthResponse) {
        // Precondition: the service id must be non-null, as a switch on a null String throws;
        // handleDeepLink checks this before calling. Matching is exact and case-sensitive.
        switch (singpassAuthResponse.getServiceId()) {
            case "mb-wealth-pelvetia":
            case "mb-posb-pelvetia":
            case "mb-dbs-pelvetia":
                // Pelvetia results from all three prefixes go to the shared pelvetia launcher.
                pelvetiaObservable.updateObservableData(singpassAuthResponse);
                return true;

            case "mb-dbs-creditcard":
            case "mb-posb-creditcard":
            case "mb-wealth-creditcard":
                // Credit card results are not held by an observer here; they are broadcast locally
                // as JSON under apply_cc_my_info_refresh.
                Intent ccIntent = new Intent("apply_cc_my_info_refresh");
                ccIntent.putExtra("apply_cc_my_info_data", new Gson().toJson(singpassAuthResponse));
                LocalBroadcastManager.getInstance(this).sendBroadcast(ccIntent);
                return true;

            case "mb-dbs-reinstate":
            case "mb-posb-reinstate":
            case "mb-wealth-reinstate":
                reinstateObservable.updateObservableData(singpassAuthResponse);
                return true;

            case "mb-posb-clil":
            case "mb-dbs-clil":
            case "mb-wealth-clil":
                // clil results reuse the pelvetia launcher rather than a launcher of their own.
                pelvetiaObservable.updateObservableData(singpassAuthResponse);
                return true;

            case "mb-posb-incomeupdate":
            case "mb-dbs-incomeupdate":
            case "mb-wealth-incomeupdate":
                incomeUpdateObservable.updateObservableData(singpassAuthResponse);
                return true;
            case "mb-posb-aideclaration":
            case "mb-dbs-aideclaration":
            case "mb-wealth-aideclaration":
                // AI declaration results are always broadcast; the personal AI routing below is an
                // extra step.
                Intent aiDeclarationIntent = new Intent("mb-wealth-aideclaration-refresh");
                aiDeclarationIntent.putExtra("aiInfoData", new Gson().toJson(singpassAuthResponse));
                LocalBroadcastManager.getInstance(this).sendBroadcast(aiDeclarationIntent);

                if (dashboardRouter.isPersonalAiEnabled()) {
                    // These settings are read back by launchMainActivity, which builds the
                    // PERSONAL_AI_MYINFO bundle from them during openDeepLinkTarget.
                    MBApplication.getSettings().put("deeplink_services", EnumManager.DeeplinkType.PERSONAL_AI_MYINFO);
                    MBApplication.getSettings().put("dbs_personal_ai_myinfo_authcode", singpassAuthResponse.getAuthCode());
                    MBApplication.getSettings().put("deepLinkType", "personal_ai_myinfo");
                    openDeepLinkTarget();
                }
                return true;

            case "mb-wealth-cccli":
            case "mb-wealth-clcli":
            case "mb-dbs-cccli":
            case "mb-dbs-clcli":
            case "mb-posb-cccli":
            case "mb-posb-clcli":
                cccliObservable.updateObservableData(singpassAuthResponse);
                return true;
            case "SFV":
                // The SFV auth code goes into the session map, not the settings map, before
                // observers are notified.
                MBApplication.getSessionMap().put("SFV_AUTHCODE", singpassAuthResponse.getAuthCode());
                sfvObservable.updateObservableData(singpassAuthResponse);
                return true;
            default:
                // Unknown ids return false, so handleDeepLink falls through to the flag,
                // particulars and onboarding paths.
                return false;
        }

    }
}
