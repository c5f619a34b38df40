/*
 * Hosts a WebView page for contacting an RM and bridges it to native sheets, the phone dialer,
 * contacts and the clipboard. On setup the activity either asks the presenter to initiate contact
 * first, when the settings lack a true is2FAElevated flag, or loads the page at once.
 * loadContactRmPage wires the JavaScript bridge, keyboard detection and WebViewClient, then loads
 * the base URL plus spa/contactrm/ with headers from buildHeaders. The page calls in through the
 * bridge named android, and native results go back by evaluateJavascript on window functions such
 * as selectEnquiryOption and enquiryTypeData. getBaseUrl feeds the page address, the env header
 * and the host check used during navigation.
 */
package com.lorsatix.sg.solvaza.ui.dashboard.more.contactrm;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Identity;
import com.lorsatix.android.framework.FrameworkApplication;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.dbsmbanking.R;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.login.model.response.login.CustomerInfo;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.dashboard.more.InitiateContactRmResponse;
import com.lorsatix.sg.solvaza.bottomsheet.SelectionBottomSheet;
import com.lorsatix.sg.solvaza.bottomsheet.model.CommonSelectionModel;
import com.lorsatix.sg.solvaza.bottomsheet.model.EnquiryModel;
import com.lorsatix.sg.solvaza.models.common.PCFRequestHeaders;
import com.lorsatix.sg.solvaza.models.more.contactrm.response.ContactRMResponse;
import com.google.gson.Gson;

import app.webbridge.ApiUrls;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import config.HostConfig;
import app.info.AppInfo;
import logging.Logger;
import app.syviro.util.AppPreferences;
import utils.ScreenUtils;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactRMWebViewActivity extends AppBaseActivity<ContactRMPresenter> implements ContactRMView {
    @BindView(R.id.contactrm_web_view)
    WebView contactRMWebView;

    public View decorView;
    @BindView(com.lorsatix.sg.funds.R.id.parent_layout)
    RelativeLayout conRelativeLayout;
    public int keyboardLayoutHeight = -2;
    /**
     * Created in setUpActivityUI and reached from the layout listener through getKeyboardHelper.
     */
    public ContactRMKeyboardHelper keyboardHelper;
    public boolean enquirySelected = false;
    public String pendingUrl = null;
    /**
     * Intent extra name written by createIntent and read in buildHeaders to form the entryPoint
     * header.
     */
    public static String entryPointExtraKey = "INTENT_EXTRA_RM_ENTRY_POINT";

    public static Intent createIntent(Context context, String entryPoint) {
        Intent intent = new Intent(context, ContactRMWebViewActivity.class);
        intent.putExtra(entryPointExtraKey, entryPoint);
        return intent;
    }

    @Override
    public int layoutId() {
        return R.layout.activity_contact_rm_web_view;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
        // decorView must be set before hideSystemUi, which uses it; the insets listener then pads
        // the layout below the system bars.
        keyboardHelper =  ContactRMKeyboardHelper.create(this);
        decorView = getWindow().getDecorView();
        hideSystemUi();
        ViewCompat.setOnApplyWindowInsetsListener(conRelativeLayout, this::applyWindowInsets);
        // Boolean.TRUE.equals treats a missing flag like false. Without elevation the presenter
        // initiates contact first and the page loads in onInitiateContactRMSuccess; with it the
        // page loads at once.
        if (!Boolean.TRUE.equals(MBApplication.getSettings().get("is2FAElevated"))) {
            presenter.initiateContactRm();
        }else
            loadContactRmPage();
    }

    /**
     * Builds the page base from the server URL with a trailing slash. The test host returns that
     * URL itself. The two pilot hosts map to the pilot URL, and every other host and a malformed
     * URL map to the production URL, each with the service path suffix removed.
     */
    private String getBaseUrl() {
        URL url = null;
        try {
            url = new URL(ApiUrls.getServerUrl()+"/");
            if (url.getHost().equalsIgnoreCase("solvaza-test.bank.example"))
                return url.toString();
            else if (url.getHost().equalsIgnoreCase("solvaza-pilot.bank.example") || url.getHost().equalsIgnoreCase("sgmb-pilot.bank-mobile.example"))
                return HostConfig.pilotUrl.toString().replace("/services/IWSGService0", "");
            else if (url.getHost().equalsIgnoreCase("solvaza.bank.example") || url.getHost().equalsIgnoreCase("sgmb.bank-mobile.example")) {
                return HostConfig.productionUrl.toString().replace("/services/IWSGService0", "");
            } else
                return HostConfig.productionUrl.toString().replace("/services/IWSGService0", "");
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return HostConfig.productionUrl.toString().replace("/services/IWSGService0", "");
        }

    }

    /**
     * Methods the page calls through the interface registered under the name android; each takes
     * one string argument, often JSON.
     */
    public class JsBridge {

        @JavascriptInterface
        public void getContactRMIssueList(String identifier) {
            // The identifier is ignored; the list comes back through setRMInquiries.
            presenter.loadIssueList();
        }
        @JavascriptInterface
        public void showEnquiryTypeOptions(String enquiryList) {
            Logger.debug("showEnquiryTypeOptions called");
            // Items are copied so that each gets its array index as id, keeping label, value and
            // selected flag.
            EnquiryModel[] enquiryArray = new Gson().fromJson(enquiryList, EnquiryModel[].class);
            List<EnquiryModel> enquiryItems = new ArrayList<>();

            for (int itemIndex=0; itemIndex < enquiryArray.length; itemIndex++) {
                EnquiryModel item = new EnquiryModel();
                item.setId(itemIndex);
                item.setLabel(enquiryArray[itemIndex].getLabel());
                item.setValue(enquiryArray[itemIndex].getValue());
                item.setSelected(enquiryArray[itemIndex].isSelected());
                enquiryItems.add(item);
            }

            // Holds the index of the first selected item, or -2 when none is selected. For three
            // items with only the second selected, ids are 0, 1, 2 and the sheet opens at index 1.
            int activeIndex = -2;
            for (EnquiryModel item : enquiryItems) {
                if (item.isSelected()) {
                    activeIndex = item.getId();
                    break;
                }
            }

            openEnquirySheet(ContactRMWebViewActivity.this, enquiryItems, activeIndex);
        }

        @JavascriptInterface
        public void showAlert(String alertConfig) {
            try {
                JSONObject alert = new JSONObject(alertConfig);
                // title, subTitle and btnText are optional and become null when absent; text that
                // is not JSON is caught and no dialog appears.
                String message = alert.has("title") ? alert.getString("title") : null;
                String privateListNote = alert.has("subTitle") ? alert.getString("subTitle") : null;
                String primaryAction = alert.has("btnText") ? alert.getString("btnText") : null;
                showConfirmationDialog(message, privateListNote, primaryAction, null, new AppBaseActivity.OkListener(){

                    @Override
                    public void onOk() {
                        Logger.debug("OK CLICKED");
                    }
                });

            }catch (JSONException e) {
                e.printStackTrace();
            }
        }
        @JavascriptInterface
        public void sessionExpired(String message) {
            Logger.warn("Session Expired");
        }
        @JavascriptInterface
        public void navigateBackFromRM(String goBack) {
            finish();
        }
        @JavascriptInterface
        public void closeNavigationFromRM(String closeNavg) {
            finish();
        }
        @JavascriptInterface
        public void aaTaggingValue(String tagEvent) {}

        @JavascriptInterface
        public void callRmNumber(String rmDetails) {
            try {
                // Both number and type are required, otherwise nothing happens. Type rm, in any
                // case, opens the options sheet and also needs name, since getString throws when
                // it is missing and the catch swallows it. Any other type goes straight to the
                // dialer.
                if(new JSONObject(rmDetails).has("number") && new JSONObject(rmDetails).has("type")) {
                    if ("rm".equalsIgnoreCase(new JSONObject(rmDetails).getString("type"))) {
                        openRmContactOptions(ContactRMWebViewActivity.this, new JSONObject(rmDetails).getString("name"), new JSONObject(rmDetails).getString("number"));
                    } else {
                        callPhoneNumber(ContactRMWebViewActivity.this, new JSONObject(rmDetails).getString("number"));
                    }
                }
            }catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Replaced each time loadContactRmPage runs.
     */
    public ContactRMWebViewActivity.JsBridge jsBridge = null;

    /**
     * Static pass-throughs like this one let the anonymous WebView callbacks and the bridge reach
     * instance members.
     */
    public static HashMap<String, String> getHeaders(ContactRMWebViewActivity contactRMWebViewActivity) {
        return contactRMWebViewActivity.buildHeaders();
    }

    public static ContactRMKeyboardHelper getKeyboardHelper(ContactRMWebViewActivity contactRMWebViewActivity) {
        return contactRMWebViewActivity.keyboardHelper;
    }

    private void renderLoadError() {
    }

    private void updateOfflineState(boolean isOffline) {
    }

    private void loadContactRmPage() {
        jsBridge = new ContactRMWebViewActivity.JsBridge();
        // Registered before loadUrl so the loaded page can call it as window.android.
        contactRMWebView.addJavascriptInterface(jsBridge, "android");
        contactRMWebView.setHorizontalScrollBarEnabled(true);
        contactRMWebView.setVerticalScrollBarEnabled(true);
        contactRMWebView.getSettings().setJavaScriptEnabled(true);
        contactRMWebView.getSettings().setLoadWithOverviewMode(true);
        contactRMWebView.getSettings().setAllowFileAccessFromFileURLs(true);
        contactRMWebView.getSettings().setUseWideViewPort(true);
        contactRMWebView.getSettings().setAllowUniversalAccessFromFileURLs(true);
        contactRMWebView.getSettings().setTextZoom(100);
        conRelativeLayout.setFitsSystemWindows(true);
        // Runs on every layout pass and decides from the visible frame whether the keyboard is up.
        conRelativeLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                conRelativeLayout.getWindowVisibleDisplayFrame(rect);
                int screenHeight = ScreenUtils.getScreenHeight(ContactRMWebViewActivity.this);
                // With a 2000-pixel screen and a visible bottom of 1200 the difference is 800,
                // above the 300 threshold, so the helper is told the keyboard is shown with 800; a
                // bottom of 1950 gives 50 and counts as hidden.
                int heightDifference = screenHeight - (rect.bottom);

                // A visible-frame shrink of more than 15% of the screen is treated as the soft keyboard being open
                if (heightDifference > (screenHeight * 0.15)) {
                    getKeyboardHelper(ContactRMWebViewActivity.this).onKeyboardShown(conRelativeLayout, heightDifference);
                } else {
                    getKeyboardHelper(ContactRMWebViewActivity.this).onKeyboardHidden();
                }
            }
        });
        contactRMWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                Logger.verbose("onPageFinished :");
                Logger.verbose("WebView = " + webView);
                Logger.verbose("url = " + url);
                // Only pages whose host and scheme match the base receive the header map, injected
                // as a JavaScript object into window.renderPerformance.
                if (isTrustedUrl(url)) {
                    String headers = new Gson().toJson(ContactRMWebViewActivity.getHeaders(ContactRMWebViewActivity.this));
                    contactRMWebView.evaluateJavascript("window.renderPerformance("+headers+")", null);
                }
                // History is cleared after every page, so WebView back history stays empty and
                // onBackPressed relies on the page's window.back.
                contactRMWebView.clearHistory();
                hideProgress();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Returning false keeps matching URLs inside the WebView. Any other URL is offered
                // to another app by ACTION_VIEW, and true stops the WebView loading it, even when
                // no app can open it and the error is only logged.
                if (isTrustedUrl(url)) {
                    return false;
                }
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception exception) {
                    Logger.error(exception);
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
                Logger.verbose("onPageStarted :");
                Logger.verbose("WebView = " + webView);
                Logger.verbose("url = " + url);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                hideBaseProgress();
                hideProgress();
                showLoadError(ContactRMWebViewActivity.this);
                // The error code is read only on API 23 and later, where
                // WebResourceError.getErrorCode exists; a host lookup failure also marks the
                // screen offline.
                if (Build.VERSION.SDK_INT >= 23 && webResourceError.getErrorCode() == WebViewClient.ERROR_HOST_LOOKUP) {
                    setOfflineState(ContactRMWebViewActivity.this, true);
                }
            }

            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                Logger.debug("onReceivedHttpError = %s", webResourceResponse.getStatusCode());
                hideProgress();
                hideBaseProgress();
                showLoadError(ContactRMWebViewActivity.this);
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String errPageUrl) {
                super.onReceivedError(webView, errorCode, description, errPageUrl);
                Logger.debug("onReceivedError = %s", description);
                hideBaseProgress();
                hideProgress();
                showLoadError(ContactRMWebViewActivity.this);
                if (errorCode == WebViewClient.ERROR_HOST_LOOKUP) {
                    setOfflineState(ContactRMWebViewActivity.this, true);
                }
            }

        });

        // The spinner shown here is hidden in onPageFinished or in one of the error callbacks.
        showProgress("");
        // The Identity SDK appends visitor data to the page URL through a callback; post queues
        // loadUrl onto the WebView's UI thread, and the request carries the headers from
        // buildHeaders.
        Identity.appendVisitorInfoForURL(getBaseUrl()+"spa/contactrm/", new AdobeCallback<String>() {
            @Override
            public void call(String site) {
                ContactRMWebViewActivity.this.contactRMWebView.post(()->{
                    contactRMWebView.loadUrl(site, getHeaders(ContactRMWebViewActivity.this));
                });
            }
        });
    }

    /**
     * Compares only host and scheme with the base URL, case-insensitively; port and path are not
     * checked, and a URL without a host never matches.
     */
    private boolean isTrustedUrl(String url) {
        Uri uri = Uri.parse(url);
        Uri base = Uri.parse(getBaseUrl());
        return uri.getHost() != null && uri.getHost().equalsIgnoreCase(base.getHost())
                && uri.getScheme() != null && uri.getScheme().equalsIgnoreCase(base.getScheme());
    }

    /**
     * Starts from the common request headers for this context. Adds customer IDs when customer
     * info is stored, the customer segment, the entry point, the device model when app info
     * exists, and the base URL as env.
     */
    private HashMap<String, String> buildHeaders() {
        HashMap<String, String> headerValues = PCFRequestHeaders.create(this);
        CustomerInfo customerInfo = (CustomerInfo) MBApplication.getSettings()
                .get("CUTOMER_INFO");
        AppInfo appInfo = FrameworkApplication.instance.getAppInfo();
        if(customerInfo !=null) {
            headerValues.put("X-dbs-cust-sysgen-id", customerInfo.getCustSysgenId());
            headerValues.put("X-dbs-customer-id", customerInfo.getCustomerId());
        }
        headerValues.put("custSegment", AppPreferences.getCustSegment());

        if(getIntent()!=null)  {
            String entryPoint = getIntent().getStringExtra(entryPointExtraKey);
            // A non-empty extra gives sg:<locale>:mb:<segment>:<entry point>, with locale and
            // segment lower-cased and the entry point kept as is. For example, locale EN, segment
            // ABC and entry point dashboard yield sg:en:mb:abc:dashboard. An empty or missing
            // extra gives OTHERS, and with no intent the header is left out. The locale is read
            // from the header map, so it must already be there.
            headerValues.put("entryPoint", !TextUtils.isEmpty(entryPoint) ? "sg:" + headerValues.get("X-dbs-locale").toLowerCase()+":mb:"+AppPreferences.getCustSegment().toLowerCase()+":"+entryPoint : "OTHERS");
        }

        String baseURL = getBaseUrl();
        // One trailing slash is trimmed, so a base ending in / is sent in env without it.
        if (!TextUtils.isEmpty(baseURL) && baseURL.endsWith("/")) {
            baseURL = baseURL.substring(0, baseURL.length() - 1);
        }
        if (appInfo != null) {
            headerValues.put("devicemodel", appInfo.getDeviceModel());
        }
        headerValues.put("env", baseURL);

        return headerValues;
    }

    @Override
    public void onBackPressed() {
        // The page handles back when it defines window.back, and the script then returns true; any
        // other result, including a missing function, falls through to the normal back behaviour.
        contactRMWebView.evaluateJavascript("(function(){if(typeof window.back==='function'){window.back();return true;}return false;})()", value -> {
            if (!"true".equals(value)) {
                super.onBackPressed();
            }
        });
    }

    @Override
    public <E extends BaseResponse> void onElevationSuccess(E response) {
        super.onElevationSuccess(response);
        // A successful elevation loads the page the same way as a successful initiate call.
        loadContactRmPage();
    }

    public final void onEnquirySelected(int selectedIndex, EnquiryModel data) {
        // The model is serialized to JSON and injected unquoted through selectEnquiryOption, so
        // the page receives an object literal.
        String selectedData = new Gson().toJson(data, EnquiryModel.class);
        selectEnquiryOption(selectedData);
    }

    public final void showContactOptionsSheet(String rmName, String rmPhone) {
        // The option chosen in this sheet is dispatched by handleContactOption with the RM's phone
        // and name.
        SelectionBottomSheet selectionBottomSheet = SelectionBottomSheet.newInstance("", SelectionBottomSheet.SelectionType.SIMPLE, BeBetterWebViewPresenter.buildContactOptions(rmPhone, this), -2);
        selectionBottomSheet.setOnItemSelectedListener((SelectionBottomSheet.OnItemSelectedListener<CommonSelectionModel>) (index, data) -> handleContactOption(rmPhone, rmName, index, data));
        selectionBottomSheet.show(getSupportFragmentManager(), "rm_contact_options");
    }

    public static void callPhoneNumber(ContactRMWebViewActivity contactRMWebViewActivity, String number) {
        contactRMWebViewActivity.askPhoneCallPermission(number);
    }

    public static void openEnquirySheet(ContactRMWebViewActivity contactRMWebViewActivity, List<EnquiryModel> enquirySelectionData, int selectedIndex) {
        contactRMWebViewActivity.showEnquirySheet(enquirySelectionData, selectedIndex);
    }

    public static void openRmContactOptions(ContactRMWebViewActivity contactRMWebViewActivity, String rmName, String rmPhone) {
        contactRMWebViewActivity.showContactOptionsSheet(rmName, rmPhone);
    }

    public static void setOfflineState(ContactRMWebViewActivity contactRMWebViewActivity, boolean isOffline) {
        contactRMWebViewActivity.updateOfflineState(isOffline);
    }

    public static void showLoadError(ContactRMWebViewActivity contactRMWebViewActivity) {
        contactRMWebViewActivity.renderLoadError();
    }

    /**
     * Asks for CALL_PHONE with request code 1003, on API 23 and later only.
     */
    private void requestForPermissions() {
        if (Build.VERSION.SDK_INT >= 23) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1003);
        }
    }

    public final void hideSystemUi() {
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }

    /**
     * When CALL_PHONE is not granted on API 23 and later, this call only requests it and the
     * number is not dialed; otherwise the dialer opens. Exceptions are logged, not thrown.
     */
    private void askPhoneCallPermission(String contactNumber) {
        try {
            if (Build.VERSION.SDK_INT >= 23) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    requestForPermissions();
                } else {
                    requestPhoneCall(contactNumber);
                }
            } else {
                requestPhoneCall(contactNumber);
            }
        } catch (Exception exception) {
            Logger.error(exception);
        }
    }

    public final void requestPhoneCall(String contactNumber) {
        Logger.debug("ExampleBank item clicked");
        // ACTION_DIAL only fills in the dialer; Uri.fromParts encodes the number as the
        // scheme-specific part of a tel URI.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.fromParts("tel", contactNumber, null));
        startActivity(intent);
    }

    public final WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        // Combining system bars with the display cutout takes the larger top inset; only top
        // padding is set, and the insets are returned as received.
        Insets systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars()
                | WindowInsetsCompat.Type.displayCutout());
        conRelativeLayout.setPadding(0, systemBarInsets.top, 0, 0);
        return insets;
    }

    public final void showEnquirySheet(List<EnquiryModel> enquiryList, int selected) {
        SelectionBottomSheet selectionBottomSheet = SelectionBottomSheet
                .newInstanceWithSubtitle(getString(R.string.contact_rm_what_is_it_about_label), getString(R.string.contact_rm_select_a_topic_label), SelectionBottomSheet.SelectionType.ENQUIRY, enquiryList, selected);
        // The chosen item reaches onEnquirySelected, which forwards it to the page.
        selectionBottomSheet.setOnItemSelectedListener((SelectionBottomSheet.OnItemSelectedListener<EnquiryModel>) this::onEnquirySelected);
        selectionBottomSheet.show(getSupportFragmentManager(), "rm_contact_enquiry_options");
    }

    public final void selectEnquiryOption(String data) {
        enquirySelected = true;
        contactRMWebView.evaluateJavascript("window.selectEnquiryOption(" + data + ")", null);
    }

    public final void handleContactOption(String rmPhone, String rmName, int position, CommonSelectionModel data) {
        // The key must be numeric or parseInt throws. 141 dials after the permission check. 142
        // opens the contacts insert screen with name and phone under request code 1. 143 copies
        // the phone to the clipboard under the label RM_CONTACT_NUMBER. Other keys do nothing.
        int key = Integer.parseInt(data.getKey());
        switch (key) {
            case 141:
                askPhoneCallPermission(rmPhone);
                break;
            case 142:
                Intent intent = new Intent(Intent.ACTION_INSERT);
                intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
                intent.putExtra(ContactsContract.Intents.Insert.NAME, rmName)
                        .putExtra(ContactsContract.Intents.Insert.PHONE, rmPhone);
                startActivityForResult(intent, 1);
                break;
            case 143:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("RM_CONTACT_NUMBER", rmPhone);
                clipboard.setPrimaryClip(clip);
                break;
            default:
                break;
        }
    }

    @Override
    public void onInitiateContactRMSuccess(InitiateContactRmResponse initiateContactRmResponse) {
        loadContactRmPage();
    }

    @Override
    public void setRMInquiries(String data) {
        // JSONObject.quote turns the text into a JavaScript string literal, so enquiryTypeData
        // receives a string, unlike selectEnquiryOption, which receives an object.
        contactRMWebView.evaluateJavascript("window.enquiryTypeData(" + JSONObject.quote(data) + ")", null);
    }

    @Override
    public void onDataReceivedForContactRM(ContactRMResponse contactRMResponse) {

    }

    @Override
    public void hideContactRMSectionOnNoData() {

    }

    @Override
    public void onInvalidReceivedForContactRM(ContactRMResponse contactRMResponse) {

    }
}
