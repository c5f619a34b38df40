/*
 * Shows a help screen for one insurance policy, with links to amend the policy, a glossary, FAQs,
 * and optional call and email contact for the insurer. createIntent packs the policy models and
 * the analytics handler into extras, onCreate reads them back, and initViews binds views and click
 * listeners only when policyDetails arrived. Glossary and FAQ pages open in an embedded WebView
 * that replaces the help layout, and back presses swap the layout back before leaving the
 * activity. Amending goes through a disclaimer bottom sheet and then an external browser, and most
 * actions also send a tracking event through aaHandler.
 */
package com.lorsatix.generalinsurance.bancainsurancedetails.getHelp;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import util.ThemeColors;

import com.lorsatix.generalinsurance.aa.GeneralInsuranceAAHandler;
import com.lorsatix.generalinsurance.bancainsurancedetails.multigen.BancaDisclaimerBottomSheet;
import com.lorsatix.generalinsurance.model.policy.MfePolicyDetails;
import com.lorsatix.generalinsurance.model.policy.OnlineProductsFAQURLs;
import com.lorsatix.javaui.ContactUsCallView;
import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.javaui.test.ActivityHelper;
import com.lorsatix.ui.components.DBSTextView;

import java.util.List;

import androidx.core.content.ContextCompat;
import insurance.api.AnimResourceIds;
import res.ColorResourceIds;
import res.IdResourceIds;
import res.LayoutResourceIds;
import res.StringResourceIds;
import analytics.TrackingEvent;
import logging.Logger;

public class GetHelpActivity extends AppCompatActivity {

    /**
     * The view fields stay null until initViews runs, and initViews runs only when policyDetails
     * is non-null.
     */
    public LinearLayout managePolicyLayout;
    public RelativeLayout viewGlossaryLayout;
    public RelativeLayout viewFaqLayout;
    public CoordinatorLayout parentLayout;
    public LinearLayout helpDetailsLayout;
    public WebView faqWebView;
    public NavigationBar headerNavigationBar;
    public ContactUsCallView emailInsurerView;
    public TextView contactInsurerText;
    public ContactUsCallView contactInsurerView;
    public DBSTextView footerNoteText;
    public LinearLayout contactInsurerLayout;
    /**
     * Filled from the launching intent's extras in onCreate, under the keys used by createIntent.
     */
    public MfePolicyDetails mfePolicyDetails;
    public PolicyDetailsPageDataModel policyDetails;
    public GeneralInsuranceAAHandler aaHandler;

    /**
     * MATCH_DEFAULT_ONLY limits the query to activities that accept CATEGORY_DEFAULT, the same set
     * startActivity would consider, so a true result means launching should find a handler.
     */
    public static boolean canResolveIntent(Activity activity, Intent intent) {
        PackageManager packageManager = activity.getPackageManager();
        List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return activities.size() > 0;
    }

    /**
     * Listener for the WebView header's back button, so it closes an open web page before it
     * leaves the screen.
     */
    public final void onNavBackClicked(View view) {
        closeWebViewOrBack();
    }

    /**
     * Listener for the main toolbar's back button, which always finishes the activity, even while
     * a web page is showing.
     */
    private void onBackButtonClicked(View view) {
        finish();
    }

    /**
     * On API 23 and above without CALL_PHONE granted, this only requests the permission with
     * request code 1001 and returns without showing the call dialog. Below API 23 the permission
     * comes from install time, so the dialog is shown at once.
     */
    private void askPhoneCallPermission(String phoneNumber) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (GetHelpActivity.this.checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1001);
            }else{
                showCallDialog(phoneNumber);
            }
        }else{
            showCallDialog(phoneNumber);
        }
    }

    public static void dismissDialog(DialogInterface dialog, int whichButton){
        dialog.dismiss();
    }

    /**
     * Reverses showWebPage: if the WebView is visible, the web header and WebView are hidden and
     * the help layout is shown again. Only when no page is showing does the default back handling
     * run and close the screen.
     */
    private void closeWebViewOrBack() {
        if (faqWebView.getVisibility() == View.VISIBLE) {
            faqWebView.setVisibility(View.GONE);
            headerNavigationBar.setVisibility(View.GONE);
            helpDetailsLayout.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * When no installed app can handle the VIEW intent, this does nothing and shows no message.
     * When one can, it starts with request code 400 and uses the slide-up and slide-down
     * animations.
     */
    public static void openUrlInBrowser(Activity activity, String url) {
        Uri urlToOpen = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(urlToOpen);
        if (canResolveIntent(activity, intent)) {
            activity.startActivityForResult(intent, 400);
            activity.overridePendingTransition(AnimResourceIds.slideup, AnimResourceIds.slidedown);
        }
    }

    /**
     * Each extra key here must match the key that onCreate passes to getParcelableExtra, or the
     * field there comes back null.
     */
    public static Intent createIntent(Context context, MfePolicyDetails mfePolicyDetails
            , PolicyDetailsPageDataModel policyDetails, GeneralInsuranceAAHandler aaHandler) {
        Intent homeActivity = new Intent(context, GetHelpActivity.class);
        homeActivity.putExtra("mfePolicyDetails", mfePolicyDetails);
        homeActivity.putExtra("policyDetails", (Parcelable) policyDetails);
        homeActivity.putExtra("aaHandler", aaHandler);
        return homeActivity;
    }

    /**
     * Clearing FLAG_TRANSLUCENT_STATUS and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS are both
     * needed before setStatusBarColor has a visible effect. The color argument is a resource id
     * that ContextCompat resolves.
     */
    private void updateStatusBarcolor(int color)
    {
        Window window = getWindow();

        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // finally change the color

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(GetHelpActivity.this, color));
    }

    /**
     * The page name is the workflow prefix plus pageName, so ("btnViewFAQs", "get_help") is sent
     * with page "login:apply:insurance:policy_details:get_help" and button "btnViewFAQs".
     */
    private void trackClick(String buttonName, String pageName) {
        final String workFlowName = "login:apply:insurance:policy_details:";
        new TrackingEvent.Builder()
                .put("app.page.pageInfo.pageName", workFlowName + pageName)
                .put("app.button.buttonName", buttonName)
                .setAaHandler(aaHandler)
                .trackEvent(buttonName, workFlowName + pageName, buttonName);
    }

    public final void onAmendPolicyClicked(View view) {
        trackClick("btnAmendPolicy", "get_help");
        showDisclaimerSheet();
    }

    /**
     * The default help URL is used unless a rule below replaces it. Offline products take the
     * advisory FAQ URL. Other products with a non-blank product code search the online FAQ entries
     * in order and take the first match.
     */
    public final String getFaqUrl() {
        String url = "https://www.bank.example/ibanking/help/insurance.html#insurance-summary";
        if (mfePolicyDetails != null &&
                mfePolicyDetails.getBasicPolicyDetails().getProductType() != null
                && mfePolicyDetails.getBasicPolicyDetails().getProductType().equalsIgnoreCase("offline")) {
            url = policyDetails.getDBSDetails().getViewFAQAdvisoryProductsURL();
        } else if (mfePolicyDetails != null && !ThemeColors.isBlank(mfePolicyDetails.getBasicPolicyDetails().getProductCode())) {
            String productCode = mfePolicyDetails.getBasicPolicyDetails().getProductCode();
            if (policyDetails != null && policyDetails.getDBSDetails().getOnlineProductsFAQURLs() != null) {
                // The label lets a match inside the inner split loop stop the outer loop over
                // entries as well.
                faqLoop:
                for (OnlineProductsFAQURLs onlineProductsFAQURLs : policyDetails.getDBSDetails().getOnlineProductsFAQURLs()) {
                    String productCodes = onlineProductsFAQURLs.getProductCodes();
                    // An entry that lists several codes separated by ";" is split and each part is
                    // compared, ignoring case. For example, "ABC;XYZ" matches product code "xyz".
                    if (productCodes != null && productCodes.contains(";")) {
                        String[] separatedCodes = productCodes.split(";");
                        if (separatedCodes.length > 0) {
                            for (String separatedCode : separatedCodes) {
                                if (separatedCode.equalsIgnoreCase(productCode)) {
                                    url = onlineProductsFAQURLs.getUrl();
                                    break faqLoop;
                                }
                            }
                        }
                    } else if (productCode.equalsIgnoreCase(onlineProductsFAQURLs.getProductCodes())) {
                            url = onlineProductsFAQURLs.getUrl();
                            break;
                    }
                }
            }
        }
        Logger.log("faq url"+url);
        return url;
    }

    public final void onViewGlossaryClicked(View view) {
        showWebPage(policyDetails.getDBSDetails().getViewGlossaryURL(), getString(StringResourceIds.View_glossary));
        trackClick("btnViewGlossary", "get_help");
    }

    public final void onViewFaqClicked(View view) {
        showWebPage(getFaqUrl(), getString(StringResourceIds.View_faqs));
        trackClick("btnViewFAQs", "get_help");
    }

    /**
     * The amend URL opens in an external app through openUrlInBrowser. The page view and the
     * continue click are then tracked under the "disclaimer" page.
     */
    public final void openAmendPolicy() {

        Context context = GetHelpActivity.this;
        openUrlInBrowser((Activity)context, policyDetails.getManuLifeDetails().getAmendPolicyDetailsURL());
        trackPageView("amend-policy", "disclaimer");
        trackClick("btnContinue", "disclaimer");
    }

    /**
     * The sheet is dismissed first. Posting with a zero delay queues openAmendPolicy on this
     * thread's looper, so it runs after the current click handling has finished, not inside it.
     */
    public final void onDisclaimerContinue(BancaDisclaimerBottomSheet disclaimerBottomSheet, View view) {
        disclaimerBottomSheet.dismiss();
        new Handler().postDelayed(() -> openAmendPolicy(), 0);
    }

    /**
     * Switches the screen into web mode: the secondary header and WebView are shown and the help
     * layout is hidden. closeWebViewOrBack reverses this. A new WebViewClient is installed on
     * every call.
     */
    public void showWebPage(String url, String navBarTitle) {
        headerNavigationBar.setVisibility(View.VISIBLE);
        headerNavigationBar.setTitleText(navBarTitle);
        faqWebView.setVisibility(View.VISIBLE);
        helpDetailsLayout.setVisibility(View.GONE);
        faqWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            // Loading the link in the same view and returning true keeps link navigation inside
            // this WebView rather than handing it to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        WebSettings settings = faqWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        faqWebView.getSettings().setLoadWithOverviewMode(true);
        faqWebView.getSettings().setUseWideViewPort(true);
        faqWebView.getSettings().setDomStorageEnabled(true);
        faqWebView.setWebChromeClient(new WebChromeClient());
        faqWebView.loadUrl(url);
    }

   /**
    * ACTION_CALL places the call straight away with no dialer confirmation, which is why
    * askPhoneCallPermission needs CALL_PHONE before the dialog can lead here.
    */
   public final void callNumber(String phoneNumber, DialogInterface dialog, int whichButton) {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:"+phoneNumber));
        startActivity(callIntent);
        GetHelpActivity.this.overridePendingTransition(AnimResourceIds.slide_in_from_left,
                AnimResourceIds.slide_out_to_right);
    }

    public final void onCallInsurerClicked(View view) {
        askPhoneCallPermission(policyDetails.getManuLifeDetails().getContactNumber());
        trackClick("btn_Call", "get_help");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme and status bar color are applied before setContentView so that the inflated
        // layout picks them up.
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(this);
        updateStatusBarcolor(ColorResourceIds.appbar);
        setContentView(LayoutResourceIds.activity_get_help);
        mfePolicyDetails = getIntent().getParcelableExtra("mfePolicyDetails");
        policyDetails = getIntent().getParcelableExtra("policyDetails");
        aaHandler = getIntent().getParcelableExtra("aaHandler");
        NavigationBar navigationBar = findViewById(IdResourceIds.toolbar_get_help);
        navigationBar.setTitleText("Get Help");
        navigationBar.addBackButtonListener(this::onBackButtonClicked);
        // Without policyDetails no views are bound and no click listeners are attached, but the
        // page view below is still tracked.
        if(policyDetails != null) {
            initViews();
        }
        // With these arguments trackPageView records page name
        // "login:apply:insurance:policy_details:get_help".
        trackPageView("login:apply:insurance:policy_details:", "get_help");
    }

    /**
     * EXTRA_EMAIL takes an array of recipients. The "message/rfc822" type narrows the chooser to
     * apps that handle email messages.
     */
    public final Intent buildEmailIntent(String emailAddress) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{ emailAddress});
        intent.setType("message/rfc822");
        return intent;
    }

    public final void onEmailInsurerClicked(View view) {
        // If no app can send the email, the failure is only logged, and the click is still tracked
        // afterwards.
        try {
            startActivity(buildEmailIntent(policyDetails.getManuLifeDetails().getEmailAddress()));
        } catch (ActivityNotFoundException e) {
            Logger.log("No app to send the email");
        }
        trackClick("btn_Email", "get_help");
    }

    /**
     * The positive button places the call through callNumber. The negative button only dismisses
     * the dialog.
     */
    public void showCallDialog(String phoneNumber) {
       AlertDialog alertDialog = new AlertDialog.Builder(this)
                .create();
        alertDialog.setMessage(phoneNumber);
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Call",
                (dialog, which) -> callNumber(phoneNumber,dialog, which));
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel",
                (dialog, which) -> dismissDialog(dialog, which)
                );
        alertDialog.show();
    }

    public final void initViews() {
        viewGlossaryLayout = findViewById(IdResourceIds.rl_view_glossary);
        viewFaqLayout = findViewById(IdResourceIds.rl_view_faq);
        parentLayout = findViewById(IdResourceIds.parent_view);
        helpDetailsLayout = findViewById(IdResourceIds.ll_help_details);
        faqWebView = findViewById(IdResourceIds.wvViewFAQ);
        headerNavigationBar = findViewById(IdResourceIds.header2);
        managePolicyLayout = findViewById(IdResourceIds.ll_manage_policy);
        contactInsurerLayout = findViewById(IdResourceIds.ll_contact_insurer);
        footerNoteText = findViewById(IdResourceIds.txt_footer_note);
        emailInsurerView = findViewById(IdResourceIds.email_insurer);
        contactInsurerText = findViewById(IdResourceIds.txt_contact_insurer);
        contactInsurerView = findViewById(IdResourceIds.contact_insurer);
        // The contact section is shown only when the flag string equals "true", ignoring case.
        // Otherwise it stays hidden and the call and email listeners are never attached.
        if(policyDetails.getManuLifeDetails().getToggelContactDetailsFlag() != null
                && policyDetails.getManuLifeDetails().getToggelContactDetailsFlag().equalsIgnoreCase("true")) {
            contactInsurerText.setVisibility(View.VISIBLE);
            contactInsurerLayout.setVisibility(View.VISIBLE);
            footerNoteText.setVisibility(View.VISIBLE);
            emailInsurerView.setSubTitle(policyDetails.getManuLifeDetails().getEmailAddress());
            emailInsurerView.setTitle(policyDetails.getManuLifeDetails().getEmailAddressLable());
            contactInsurerView.setSubTitle(policyDetails.getManuLifeDetails().getContactNumber());
            contactInsurerView.setTitle(policyDetails.getManuLifeDetails().getContactNumberLable());
            footerNoteText.setText(policyDetails.getManuLifeDetails().getFooterText());
            contactInsurerView.setOnClickListener(this::onCallInsurerClicked);
            emailInsurerView.setOnClickListener(this::onEmailInsurerClicked);
        } else {
            footerNoteText.setVisibility(View.GONE);
            contactInsurerText.setVisibility(View.GONE);
            contactInsurerLayout.setVisibility(View.GONE);
        }
        // These four listeners are attached whatever the contact flag says.
        headerNavigationBar.addBackButtonListener(this::onNavBackClicked);
        managePolicyLayout.setOnClickListener(this::onAmendPolicyClicked);
        viewGlossaryLayout.setOnClickListener(this::onViewGlossaryClicked);
        viewFaqLayout.setOnClickListener(this::onViewFaqClicked);
    }
    /**
     * The sheet is built with argument "LI" and shown under its simple class name as the fragment
     * tag. Its continue button leads to onDisclaimerContinue and then openAmendPolicy.
     */
    public final void showDisclaimerSheet() {
        BancaDisclaimerBottomSheet disclaimerBottomSheet = BancaDisclaimerBottomSheet.newInstance("LI");
        disclaimerBottomSheet.setOnContinueListener(view -> {
            GetHelpActivity.this.onDisclaimerContinue(disclaimerBottomSheet, view);
        });
        disclaimerBottomSheet.show(getSupportFragmentManager(), disclaimerBottomSheet.getClass().getSimpleName());
    }

    /**
     * updatePageUrl fills the destination URL, subSection2 and primaryCategory. path is appended
     * to the workflow prefix to form the page name, so path "disclaimer" gives
     * "login:apply:insurance:policy_details:disclaimer".
     */
    public final void trackPageView(String updatePageUrl, String path) {

        new TrackingEvent.Builder()
                .put("app.page.category.pageType", "content-info")
                .put("app.page.pageInfo.destinationURL", updatePageUrl)
                .put("app.page.category.subSection1", "insurance")
                .put("app.page.category.subSection2", updatePageUrl)
                .put("%s", path)
                .put("app.page.pageInfo.pageName", "login:apply:insurance:policy_details:" + path)
                .put("app.page.category.primaryCategory", updatePageUrl)
                .put("app.page.category.subCategory1", "apply")
                .put("app.page.category.subCategory2", "apply:insurance")
                .setAaHandler(aaHandler)
                .send(false);
    }
}
