/*
 * Shows the last screen of onboarding registration. It reads the submit response from the
 * launching intent and uses it to build a header, a collapsible list of enrolled benefits with a
 * reference number, and a tappable "find out more" sentence. setUpFragmentUI must set
 * submitResponse before populateUi runs, because the header, the optional rows and the transaction
 * id all come from it. The next button hands a proceed request to the presenter, which answers
 * through the view callbacks here; most of them start another screen and finish the host activity.
 * Back press, the close icon and an expired-session OK all lead to login.
 */
package com.lorsatix.sg.syviro.ui.onboarding.registration.registrationsuccess;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.login.melvavo.ActivityDialogs;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.javaui.TextFields;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.dashboard.apply.model.ApplyTypeData;
import com.lorsatix.sg.syviro.models.login.model.request.LoginRequest;
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse;
import com.lorsatix.sg.syviro.models.login.model.response.login.OnboardingInfo;
import com.lorsatix.sg.syviro.models.onboarding.model.review.ActivateCustomerSubmitResponse;
import com.lorsatix.sg.syviro.models.prelogin.model.FilteredGeneralNoticesItem;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.base.GeneralNoticesCallback;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity;
import com.lorsatix.sg.syviro.ui.elrinix.paynow.base.paynowdashboard.PayNowDashBoardActivity;
import com.lorsatix.sg.syviro.ui.elrinix.paynow.scanpay.downtime.DownTimeConfig;
import com.lorsatix.sg.syviro.ui.elrinix.paynow.scanpay.scanner.ScanPayScannerActivity;
import com.lorsatix.sg.syviro.ui.login.customview.SecurityPromptWebViewActivity;
import com.lorsatix.sg.syviro.ui.login.solvaza.SolvaZaActivity;
import com.lorsatix.sg.syviro.ui.login.softtokensetup.galrovex.GalroVexFragment;
import com.lorsatix.sg.syviro.ui.login.stintermediate.MelvaVoIntermediateActivity;
import com.lorsatix.sg.syviro.ui.onboarding.OnboardingUpdateEmailMobileActivity;
import com.lorsatix.sg.syviro.ui.prelogin.waitingroom.WaitingRoomActivity;
import com.lorsatix.sg.syviro.ui.settings.settings.SettingsActivity;
import com.lorsatix.sg.syviro.ui.updatecontactinfoprompt.UpdateContactInfoPromptActivity;
import com.lorsatix.sg.syviro.ui.widget.webviewcomponent.WebviewWidget;
import com.lorsatix.ui.components.DBSButton;

import app.syviro.util.SyviroUtils;

import app.support.FeatureFlags2;

import app.notice.NoticeHelper;

import resources.ColorRes;
import resources.DrawableIds;
import resources.LayoutIds;
import resources.StringRes;
import resources.ViewIds;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.onboarding.registrationsuccess.OnboardingRegistrationSuccessPresenter;
import app.onboarding.registrationsuccess.OnboardingRegistrationSuccessView;

import analytics.AnalyticsTracker;

import prefs.PreferenceUtils;

import daas.DaasInvocationListener;

import logging.Logger;

import app.analytics6.AppsFlyerTracker;

import dashboard.DashboardProvider;

import androidx.core.content.ContextCompat;

import summary.SummaryRenderer;

/**
 * Extends AppBaseFragment typed on its presenter, so the inherited presenter used in
 * onClickNextButton is an OnboardingRegistrationSuccessPresenter.
 */
public class OnboardingRegistrationSuccessFragment extends AppBaseFragment<OnboardingRegistrationSuccessPresenter> implements OnboardingRegistrationSuccessView {

    /**
     * Arrow that toggles the summary list. Its tag holds the Boolean expanded state, which
     * onClickSeeMore flips and populateApplyList reads; its rotation shows that state.
     */
    @BindView(ViewIds.ic_logo_footer_iv)
    protected ImageView seeMoreImage;

    /**
     * Container that populateApplyList empties and refills on every toggle.
     */
    @BindView(ViewIds.root_layout)
    LinearLayout linearParentLayout;

    @BindView(ViewIds.text_transfer_result)
    TextView textViewHeader;

    @BindView(ViewIds.button_next)
    DBSButton btnNext;

    @BindView(ViewIds.lbl_verify)
    TextView textViewFindOutMoreLink;

    /**
     * Full row list built once in populateUi; populateApplyList shows either its first two entries
     * or all of it.
     */
    public List<ApplyTypeData> applyTypeList;

    /**
     * Set from the VERIFY_SUBMIT_RESPONSE extra. It decides the header text, which optional rows
     * appear, the reference number and the existing-token prompt.
     */
    public ActivateCustomerSubmitResponse submitResponse;

    /**
     * Copied from submitResponse in populateUi and sent as the transaction id in page-view
     * tracking, so it stays empty until the UI has been populated.
     */
    public String hostTransactionId = "";

    /**
     * Used only by startScanPay, to pass the downtime config on to the scanner screen.
     */
    public DashboardProvider imageLoader;

    /**
     * Stores the bundle as the fragment's arguments. setUpFragmentUI reads its data from the host
     * intent's extras, not from these arguments.
     */
    public static OnboardingRegistrationSuccessFragment newInstance(Bundle opeAccountDataBundle) {
        OnboardingRegistrationSuccessFragment fragment = new OnboardingRegistrationSuccessFragment();
        fragment.setArguments(opeAccountDataBundle);
        return fragment;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstance, @NonNull View rootView) {
        super.setUpFragmentUI(intent, savedInstance, rootView);
        Bundle bundle = intent.getExtras();
        // The response is read before populateUi, which builds every view from it.
        if (bundle != null && bundle.containsKey("VERIFY_SUBMIT_RESPONSE")) {
            submitResponse = bundle.getParcelable("VERIFY_SUBMIT_RESPONSE");
        }

        populateUi();
        AppsFlyerTracker.trackEvent("af_pre_onboarding_complete");
    }

    /**
     * The downtime config goes through the provider rather than the intent. It is null when the
     * notice was dismissed.
     */
    private void startScanPay(DownTimeConfig downTimeConfig) {
        Intent intent = new Intent(getContext(), ScanPayScannerActivity.class);
        imageLoader.setDownTimeConfig(downTimeConfig);
        startActivity(intent);
    }

    /**
     * Looks up notices under the scan-pay block key. Dismissing them starts the scanner with no
     * config; selecting one starts it with that notice converted to a DownTimeConfig.
     */
    private void checkScanPayDownTime() {
        checkDownTimeConfiguration("GD_M_BLOCK_UNBLOCK_SCANPAY", new GeneralNoticesCallback() {
            @Override
            public void onNoticesDismissed() {
                startScanPay(null);
            }

            @Override
            public void onNoticeSelected(FilteredGeneralNoticesItem noticesItem) {
                startScanPay(NoticeHelper.toDownTimeConfig(noticesItem));
            }
        });
    }

    // Collapsed shows the first two items; expanded shows all items and the reference number.
    private void populateApplyList(Boolean flag) {
        List<ApplyTypeData> applyList = new ArrayList<>();
        // Collapsed copies indices 0 and 1. buildApplyTypeList always adds two rows first, so both
        // indices exist.
        if (!flag) {
            for (int i = 0; i < 2; i++) {
                applyList.add(applyTypeList.get(i));
            }
        } else {
            // Expanded uses the full list itself, not a copy.
            applyList = applyTypeList;
        }

        // Clearing first makes a toggle replace the rows instead of appending to them. The
        // reference row goes last, after the rendered items.
        if (linearParentLayout != null) {
            linearParentLayout.removeAllViews();
            SummaryRenderer.render(getContext(), linearParentLayout, applyList, flag, 1, true);
            if (flag)
                linearParentLayout.addView(createReferenceFields());
        }

        // 0 degrees when collapsed and 180 when expanded, so the same down-arrow drawable points
        // up when the list is open.
        seeMoreImage.setRotation(!flag ? 0 : 180);
    }


    /**
     * Builds a type-15 text field labelled with the reference text. Its value is the host
     * transaction id, and it is left unset when there is no submit response.
     */
    public final TextFields createReferenceFields() {
        TextFields referenceText = new TextFields(getDaggerActivity());
        referenceText.setType(15);
        referenceText.setTextField1Type15(getString(StringRes.referenceText));

        if (submitResponse != null) {
            referenceText.setTextField2Type15(submitResponse.getHostTransactionId());
        }
        return referenceText;
    }

    /**
     * Rows are added in a fixed order: the next-step row, the banking row, then SMS banking,
     * e-statement and the mobile-payment row. Each of the last three is added only when its
     * enrollment flag equals Y, ignoring case. Example: flags Y, N, Y give four rows, and the
     * collapsed view shows only the first two.
     */
    public final List<ApplyTypeData> buildApplyTypeList() {
        List<ApplyTypeData> applyTypeList = new ArrayList<>();

        ApplyTypeData item = new ApplyTypeData();
        item.setViewType(5);
        item.setLable1(getString(StringRes.important_next_step));
        item.setLable2(getString(StringRes.onboarding_success_header));
        item.setLeftIconDrawable(DrawableIds.ic_galnelia);
        applyTypeList.add(item);


        ApplyTypeData item2 = new ApplyTypeData();
        item2.setViewType(5);
        item2.setLable2(getString(StringRes.bank_anytime_anywhere));
        item2.setLeftIconDrawable(DrawableIds.ic_bank_anytime);
        applyTypeList.add(item2);


        if (submitResponse.getEnrollmentStatus().getSmsBanking().equalsIgnoreCase("Y")) {
            ApplyTypeData item3 = new ApplyTypeData();
            item3.setViewType(5);
            item3.setLable2(getString(StringRes.do_simple_banking_transactions));
            item3.setLeftIconDrawable(DrawableIds.ic_simple_banking_transaction);
            applyTypeList.add(item3);
        }

        if (submitResponse.getEnrollmentStatus().getEStatement().equalsIgnoreCase("Y")) {
            ApplyTypeData item4 = new ApplyTypeData();
            item4.setViewType(5);
            item4.setLable2(getString(StringRes.go_green_paperless));
            item4.setLeftIconDrawable(DrawableIds.ic_go_green);
            applyTypeList.add(item4);
        }

        if (submitResponse.getEnrollmentStatus().getPaylah().equalsIgnoreCase("Y")) {
            ApplyTypeData item5 = new ApplyTypeData();
            item5.setViewType(5);
            item5.setLable2(getString(StringRes.send_money_to_anymobile_paylah));
            item5.setLeftIconDrawable(DrawableIds.ic_paylah_success);
            applyTypeList.add(item5);
        }


        // The second row gets the heading for the additional benefits, so it reads as the start of
        // that group.
        if (applyTypeList.size() > 1)
            applyTypeList.get(1).setLable1(getString(StringRes.you_will_also_enjoy_the_following));


        return applyTypeList;
    }

    /**
     * Colours the whole sentence and makes the part from the start of the find-out-more phrase to
     * the end of the sentence open the protect-yourself widget.
     */
    public Spannable buildFindOutMoreSpan(Context context) {
        String sentence = context.getString(StringRes.your_money_secure);
        SpannableString spannableStr = new SpannableString(sentence);
        ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(ContextCompat.getColor(context, ColorRes.colorB5));
        // The click range runs from where the phrase begins to the end of the sentence, so the
        // phrase must close the sentence for only the phrase to be clickable.
        int startIndex = sentence.indexOf(context.getString(StringRes.find_out_more));

        spannableStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                showProtectYourselfWidget();

            }
        }, startIndex, context.getString(StringRes.your_money_secure).length(), 0);
        // The colour covers the full sentence, not just the clickable part.
        spannableStr.setSpan(foregroundSpan, 0, context.getString(StringRes.your_money_secure).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableStr;
    }

    @Override
    public int layoutId() {
        return LayoutIds.fragment_onboarding_registration_success;
    }

    @Override
    public boolean onBackButtonPressed() {
        super.onBackButtonPressed();
        clickBackButton();
        return true;
    }

    /**
     * Shared by back press, the close icon and the expired-session OK. It redirects to login using
     * the inherited preferenceInterface, then finishes the host activity.
     */
    private void clickBackButton() {
        FeatureFlags2.redirectToLogin(getContext(),preferenceInterface);
        requireActivity().finish();
    }


    @Override
    public void showLoginResponse(LoginResponse loginResponse) {
        try {

            Intent intent = new Intent(getDaggerActivity(), MelvaVoIntermediateActivity.class);
            intent.putExtra("parcelable_login_response", loginResponse);
            hideProgress();
            startActivity(intent);
            getActivity().finish();
        } catch (Exception e) {
            Logger.logError(e);
            Logger.logDebug("invokeKHTSetup:: Exception %s", e);
        }
    }


    @Override
    public void showError(@NonNull BaseResponse errorMessage) {
        if (errorMessage != null && errorMessage.getStatusCode().equals("dbs.error.mb.common.onboard.session.expired")) {
            showDialog(errorMessage, this.getString(StringRes.OK), "dbs.error.mb.common.onboard.session.expired");
        } else
            super.showError(errorMessage);
    }

    @Override
    public void onOkButtonPressed(Object response, String flag) {
        if (response != null && ((BaseResponse) response).getStatusCode().equals("dbs.error.mb.common.onboard.session.expired")) {
            Logger.logInfo("onSession expired");
            clickBackButton();
        }
    }

    /**
     * Sets up the clickable link text, joins the two status headers with a space, and builds the
     * rows. It starts the list collapsed by tagging the arrow false before the first render.
     */
    public final void populateUi() {
        textViewFindOutMoreLink.setText(buildFindOutMoreSpan(getContext()));
        textViewFindOutMoreLink.setMovementMethod(LinkMovementMethod.getInstance());
        textViewHeader.setText(String.format("%s%s%s", submitResponse.getStatusHeader1(), " ", submitResponse.getStatusHeader2()));

        applyTypeList = buildApplyTypeList();
        seeMoreImage.setTag(false);
        hostTransactionId = submitResponse.getHostTransactionId();
        seeMoreImage.setImageResource(DrawableIds.ic_down_arrow_acc_det);
        // populateApplyList reads the tag set just above, so the tag must be set first.
        populateApplyList((Boolean) seeMoreImage.getTag());

        // Shows a notice when the response's existing-token flag equals the string true, ignoring
        // case.
        if (submitResponse != null && submitResponse.getShowUseExistingTokenPrompt().equalsIgnoreCase("true")) {
            showAlertDialog(this.getString(StringRes.onboarding_success_screen_popup_msg),
                    this.getString(StringRes.your_dbs_secure_device_is_still_valid));
        }

        // The brand check changes only the button label.
        if (SyviroUtils.isSolvazaBrand()) {
            btnNext.setText(getString(StringRes.proceed));
        }
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        trackPageView();
    }

    public final void trackPageView() {
        new AnalyticsTracker.Builder()
                .put("app.page.pageInfo.pageName", "pre:onboarding:retail:complete")
                .put("app.page.category.pageType", "forms - service - non-financial")
                .put("app.page.category.subCategory1", "onboarding")
                .put("app.page.category.subCategory2", "onboarding:retail")
                .put("app.transaction.transactionID", hostTransactionId)
                .put("app.form.name", "mb_onboarding and activation")
                .put("app.service.category.primaryCategory", "ibanking")
                .put("app.service.serviceInfo.service", "apply:ibanking:retail")
                .put("app.service.category.serviceType", "apply")
                .put("app.form.stepDetail", "sg:onboarding and activation:step6:complete").build()
                .trackWithoutContext(false);
    }

    @OnClick
    public void onClickSeeMore(View view) {
        populateApplyList(!(Boolean) view.getTag());
        view.setTag(!(Boolean) view.getTag());
    }

    @OnClick
    public void onClickNextButton(View view) {
        int id = view.getId();
        if (id == ViewIds.button_next) {
            trackDoneClick();
            // Builds the proceed request with false and hands it to the presenter; the result
            // comes back through the view callbacks below.
            presenter.proceedToMBanking(presenter.buildProceedRequest(false));
        } else if (id == ViewIds.image_top_nav_left) {
            trackCloseClick();
            clickBackButton();
        }
    }

    /**
     * Both click trackers read the page name from the application settings and differ only in the
     * button label.
     */
    public final void trackDoneClick() {
        new AnalyticsTracker().trackButtonClick("myapp.genericButtonClickthrough",
                String.valueOf(MBApplication.getSettings().get("pagename")), "btnDone");
    }

    private void trackCloseClick() {
        new AnalyticsTracker().trackButtonClick("myapp.genericButtonClickthrough",
                String.valueOf(MBApplication.getSettings().get("pagename")), "btnClose");
    }

    @Override
    public void showSecurityPrompt() {
        Logger.logDebug("OnboardingRegistrationSuccessFragment ::invokeSecurityPromptScreen");
        Intent securityPromptIntent = new Intent(getActivity(), SecurityPromptWebViewActivity.class);
        hideProgress();
        startActivity(securityPromptIntent);
        Logger.logDebug("OnboardingRegistrationSuccessFragment ::invokeSecurityPromptScreen :: end");
        getActivity().finish();
    }

    @Override
    public void showUpdateContactInfoPrompt() {
        Logger.logDebug("OnboardingRegistrationSuccessFragment ::invokeUpdateContactInfoPrompt");

        Intent contactInfoPromptIntent = new Intent(getActivity(), UpdateContactInfoPromptActivity.class);
        hideProgress();
        startActivity(contactInfoPromptIntent);
        Logger.logDebug("OnboardingRegistrationSuccessFragment ::invokeUpdateContactInfoPrompt :: end");
        getActivity().finish();
    }

    @Override
    public void onDaasInvocation(DaasInvocationListener daasInvocation) {
        ActivityDialogs.handleDaasInvocation(this, daasInvocation);
    }

    @Override
    public void showWaitingRoomTimer() {
        hideProgress();
        startActivity(new Intent(getContext(), WaitingRoomActivity.class));
    }

    @Override
    public void navigateToLoginAfterWaitingRoom() {
        checkScanPayDownTime();
    }

    @Override
    public void navigateToDashboard(LoginResponse loginResponse) {
        Logger.logDebug("111 invoke1FADashboard ");
        Intent dashboardIntent;
        PreferenceUtils preferenceUtils = new PreferenceUtils(getDaggerActivity());
        if (preferenceUtils.getString("from_paynow", "no").equalsIgnoreCase("yes")) {
            preferenceUtils.putString("from_paynow", "no");
            dashboardIntent = new Intent(getDaggerActivity(), PayNowDashBoardActivity.class);
        } else {
            dashboardIntent = new Intent(getDaggerActivity(), DashboardActivity.class);
            dashboardIntent.putExtra("BUNDLE_LOGIN_RESPONSE", loginResponse);
        }
        hideProgress();
        startActivity(dashboardIntent);
        getActivity().finish();
    }

    @Override
    public void showOnboardingInfo(OnboardingInfo onboardingInfo) {
        try {
            Intent intent = new Intent(getDaggerActivity(), SettingsActivity.class);
            intent.putExtra("flowType", "login");
            intent.putExtra("onboardResponse", onboardingInfo);
            hideProgress();
            startActivity(intent);
        } catch (Exception e) {
            Logger.logError(e);
        }
    }

    @Override
    public void onPageReady() {
        ActivityDialogs.onPageReady(this);
    }

    @Override
    public void dismissLoading() {
        ActivityDialogs.dismissLoading(this);
    }

    @Override
    public String buildLoginRequest(String deviceidentification, String softtokenid, String customerLanguage, LoginRequest request) {
        return null;
    }

    @Override
    public void onLoginSuccess(LoginResponse loginResponse) {
        try {
            startActivity(new Intent(getActivity(), OnboardingUpdateEmailMobileActivity.class));
            Objects.requireNonNull(getActivity()).finish();
        } catch (Exception e) {
            Logger.logError(e);
        }
        Logger.logDebug("Onboarding :: invokeHardTokenFlow");
    }

    @Override
    public void onOtpSetupComplete() {
        try {
            Logger.logDebug("LoginActivity ::Onboarding");
            String flowType = "COMPLETE";
            // isEmpty covers the null and empty cases before the comparison is made.
            if (!TextUtils.isEmpty((String) MBApplication.getSessionMap().get("SM_PROVISION_FLOW")) &&
                    ((String) MBApplication.getSessionMap().get("SM_PROVISION_FLOW")).equalsIgnoreCase("DIRECT")) {
                flowType = "SMCOMPLETE";
            }
            Logger.logDebug("invoking galroVexFragment ::Onboarding  ");
            GalroVexFragment galroVexFragment = GalroVexFragment.newInstance(flowType);
            galroVexFragment.show(getFragmentManager(), "dialog");
        } catch (Exception e) {
            Logger.logDebug("innvokeKHTSetupComplete:: Exception %s", e);
            Logger.logError(e);
        }
    }

    @Override
    public void hideProgress15() {
        try {

            Intent intent = new Intent(getDaggerActivity(), SolvaZaActivity.class);
            startActivity(intent);
            getActivity().finish();
        } catch (Exception e) {
            Logger.logError(e);
        }
    }

    /**
     * Opens the help page in a webview dialog titled with the find-out-more text. The dialog is in
     * close mode and is shown on the child fragment manager.
     */
    public final void showProtectYourselfWidget() {
        WebviewWidget widget = WebviewWidget.newInstance("https://www.bank.example/personal/mobile/redirect.html?ref=mb-protect-yourself-online",
                getString(StringRes.find_out_more));
        widget.setCloseMode(true);
        widget.show(getChildFragmentManager(), "dialog");
    }

    @Override
    public void onGalneLiaFullFailure() {
        Logger.logDebug("goGalneLiaInFullFailure do nothing");
    }
}
