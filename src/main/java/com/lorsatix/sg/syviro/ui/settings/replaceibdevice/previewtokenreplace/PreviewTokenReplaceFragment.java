/*
 * Shows either the update-address screen or the preview of a token-device replacement, chosen per
 * instance from the "flowType" argument, with the static flowType as the fallback. The factories
 * fill both the arguments and the static field. layoutId and setUpFragmentUI then both read the
 * flow through currentFlow, so the inflated layout and its wiring always agree. In the address
 * flow, two rows lead to a logout or to a locator web page. In the preview flow, the reason and
 * mailing address from the arguments are shown, Confirm sends them with the reason code to the
 * presenter, and showSubmitSuccess opens the completion screen.
 */
package com.lorsatix.sg.syviro.ui.settings.replaceibdevice.previewtokenreplace;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.javaui.WebViewActivity;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.login.model.request.LoginRequest;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.sg.syviro.ui.prelogin.atmsbranches.base.AtmAndBranchActivity;
import com.lorsatix.sg.syviro.ui.settings.summary.SettingsCompletionFragment;
import com.lorsatix.sg.syviro.ui.settings.summary.utils.SummaryUtility;
import com.lorsatix.ui.components.DBSButton;

import app.tokenreplace.TokenReplaceActions;
import app.tokenreplace.TokenReplaceView;

import views.ViewUtils;

import res.ViewIds;
import res.LayoutIds;
import res.StringRes;

import analytics.AnalyticsTracker;

import app.throttle.ThrottledClickListener;

import app.login.melvavo.ActivityDialogs;

import daas.DaasInvocationListener;

import logging.Logger;

import preferences.PreferenceStore;

import lable.DBSSingleLableArrowLayout;

/**
 * Preview screen for replacing the token device, also reused as the update-address screen. The
 * choice comes from this instance's arguments, falling back to the static flowType.
 */
public class PreviewTokenReplaceFragment extends AppBaseFragment<TokenReplaceActions> implements TokenReplaceView {


    /**
     * Shared by trackClick and the back handler for their button-click events.
     */
    public final AnalyticsTracker tracker = new AnalyticsTracker();
    /**
     * Both rows are found only in the update-address branch of setUpFragmentUI, so they stay null
     * in the preview flow.
     */
    public DBSSingleLableArrowLayout branchLayout;
    public DBSSingleLableArrowLayout axsLayout;


    /**
     * Filled from the arguments in the preview branch and shown by showPreviewSuccess, then
     * overwritten with the displayed text when Confirm is pressed.
     */
    public String replaceReason;

    /**
     * Set only from the "replaceResonCode" argument; createWithFlow stores no such key, so for
     * instances built that way it stays null.
     */
    public String replaceReasonCode;

    public String mailingAddress;

    // Selects between the update-address layout and the replacement preview layout.
    public static String flowType;


    /**
     * A "flowType" key that is present wins even when its value is null; the static field is used
     * only when there are no arguments or no such key. For example, arguments holding
     * "updateAddressInfo" still give that flow after a later factory call set the static field to
     * "ReplacePreview".
     */
    private String currentFlow() {
        Bundle args = getArguments();
        if (args != null && args.containsKey("flowType")) {
            return args.getString("flowType");
        }
        return flowType;
    }

    /**
     * Needs branchLayout and axsLayout already found, which is why setUpFragmentUI calls it after
     * both lookups; each click passes through ThrottledClickListener.
     */
    private void bindLayoutClicks() {
        ViewUtils.setOnClickListener(branchLayout, new ThrottledClickListener(this::onLogoutClicked));
        ViewUtils.setOnClickListener(axsLayout, new ThrottledClickListener(this::onLocatorClicked));

    }

    /**
     * The branch row logs out through the presenter, which must be an AppBasePresenter for the
     * cast to succeed.
     */
    private void onLogoutClicked(View view) {
        Logger.debug("Force logout has to happen.");
        ((AppBasePresenter) presenter).commonLogoutWithOutSurvey();
    }

    private void onLocatorClicked(View view) {
        Logger.debug("Force logout has to happen & needs to show pweb screen");
        // Opens the locator page in WebViewActivity, passing the page address under "url" and the
        // toolbar text under "title".
        final Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("url", "https://www.bank.example/personal/mobile/redirect.html?ref=bank-mb-axs-locator");
        intent.putExtra("title", getString(StringRes.find_axn));
        startActivity(intent);
    }

    /**
     * Writes the static flowType as a side effect and stores the flow in this instance's
     * arguments. The flow string also goes under "replaceReson", the key the
     * preview branch reads as the reason.
     */
    public static PreviewTokenReplaceFragment createWithFlow(String flow) {
        Logger.debug("Inside PreviewTokenReplaceFragment newInstance 1");

        // The static field is shared by all instances, so this write replaces whatever an earlier
        // factory call stored there.
        Bundle bundle = new Bundle();
        flowType = flow;
        bundle.putString("flowType", flow);
        bundle.putString("replaceReson", flow);

        PreviewTokenReplaceFragment fragment = new PreviewTokenReplaceFragment();
        fragment.setArguments(bundle);
        Logger.debug("Inside InitiateTokenReplaceFragment newInstance ");

        return fragment;
    }

    /**
     * Builds the preview flow: the reason, its code and the address go under the keys that
     * setUpFragmentUI reads back. The argument and the static field both become "ReplacePreview",
     * which layoutId treats as the preview layout because it is not "updateAddressInfo".
     */
    public static PreviewTokenReplaceFragment createWithAddress(String reason, String reasonCode, String
            mailingAddress) {
        Logger.debug("Inside PreviewTokenReplaceFragment newInstance 1");

        Bundle bundle = new Bundle();
        bundle.putString("replaceReson", reason);
        bundle.putString("replaceResonCode", reasonCode);
        bundle.putString("mailingAddress", mailingAddress);
        bundle.putString("flowType", "ReplacePreview");

        PreviewTokenReplaceFragment fragment = new PreviewTokenReplaceFragment();
        flowType = "ReplacePreview";
        fragment.setArguments(bundle);
        Logger.debug("Inside InitiateTokenReplaceFragment newInstance ");

        return fragment;
    }


    /**
     * Wraps the tracker so that navigateToLogOut can record its click in one call.
     */
    private void trackClick(@NonNull final String eventAction,
                            @NonNull final String eventLabel1,
                            @NonNull final String eventLabel2) {
        tracker.trackButtonClick(eventAction, eventLabel1, eventLabel2);
    }


    @Override
    public void onDaasInvocation(final DaasInvocationListener daasInvocationListener) {
        ActivityDialogs.attachListener(this, daasInvocationListener);
    }

    /**
     * Reads the reason and address back from the text views that showPreviewSuccess filled, stores
     * them in the fields, and submits them with the reason code taken from the arguments; on
     * success the presenter side ends in showSubmitSuccess.
     */
    public final void onConfirmClicked(AppCompatTextView tv1, AppCompatTextView tv2, View view) {
        Logger.debug("on CONFIRM button onclick ");

        replaceReason = (String) tv1.getText();
        mailingAddress = (String) tv2.getText();
        presenter.submitTokenReplacement(replaceReason, replaceReasonCode, mailingAddress);

    }

    @Override
    public void showTutorial() {
        ActivityDialogs.showTutorialDialog(this);
    }

    /**
     * Records the back click with the current page name from app settings. It then pops one
     * back-stack entry if any exists; with no entries, the hosting activity is finished instead.
     */
    public final void onBackClicked(View v) {
        tracker.trackButtonClick("myapp.genericButtonClickthrough", String.valueOf(MBApplication.getSettings().get("pagename")), "btnBack");
        FragmentManager fm = getFragmentManager();
        // Stays 0 when there is no fragment manager, which sends control to finish().
        int countFragment = 0;
        if (fm != null) {
            countFragment = fm.getBackStackEntryCount();
        }

        if (countFragment > 0) {
            if (fm != null) {
                fm.popBackStack();
            }
        } else {
            getActivity().finish();
        }

    }

    /**
     * Needs the fragment's view to exist, since the toolbar is looked up in it. Sets the title
     * from the given string resource and wires the back icon to onBackClicked.
     */
    public final void setupToolbar(int stringType) {
        NavigationBar toolbar = (NavigationBar) getView().findViewById(ViewIds.tb_pviewtknreplacement);
        TextView tvTitle = (TextView) toolbar.findViewById(ViewIds.text);
        tvTitle.setText(stringType);

        ImageView ivBack = (ImageView) toolbar.findViewById(ViewIds.back_btn);
        ivBack.setContentDescription(getString(StringRes.back));

        ViewUtils.setOnClickListener(ivBack, new ThrottledClickListener(this::onBackClicked));

    }


    @Override
    public String resolveBancaToken(String sCAID, String sCUST_DOB, String sCONTEXT_ID_CODE, LoginRequest loginRequest) {
        return null;
    }

    @Override
    public void showReasonError(String error) {
        Logger.debug("No implementation ");
    }

    @Override
    public void showSubmitSuccess(String serialNumber, String replaceReason, String mailingAddress) {

        // Hands the serial number, reason and address to the completion screen under
        // REPLACE_IBDEVICE, which makes that screen pick its replace-token layout.
        replaceFragment(ViewIds.launcheractivity_container, SettingsCompletionFragment.newInstanceWithReplacement(serialNumber, replaceReason, mailingAddress, SummaryUtility.summaryFlow.REPLACE_IBDEVICE), true);
    }

    @Override
    public void onFeatureEnabled() {
        ActivityDialogs.enableFeature(this);
    }

    /**
     * Reads the flow from the arguments, or the static flowType if absent. Null, empty or any
     * other value gives the preview layout; the comparison ignores case.
     */
    @Override
    public int layoutId() {
        if ("updateAddressInfo".equalsIgnoreCase(currentFlow())) {
            return LayoutIds.fragment_update_address;
        } else {
            return LayoutIds.fragment_previewtknreplace;
        }
    }

    @Override
    public void navigateToLogOut() {
        // Clears stored preferences first, records the nearest-ATMs click, and sets
        // "shouldCallBranchesTab" to "true" before starting the ATM and branch screen.
        PreferenceStore.clear();
        trackClick(getString(StringRes.nearest_atms),"pre:home","btnNearestATM");
        MBApplication.getSettings().put("shouldCallBranchesTab", "true");
        final Intent intent = new Intent(getContext(), AtmAndBranchActivity.class);
        intent.putExtra("isFrmPreLoginMore", false);
        // NEW_TASK together with CLEAR_TASK starts the ATM and branch screen in a fresh task with
        // the existing activities removed; finish() then closes the host as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // Defaults to the verify page name. The update-address flow reports the correct-address
        // page instead, matched without regard to case as in layoutId.
        String action = "login:settings:new_token:verify";
        if ("updateAddressInfo".equalsIgnoreCase(currentFlow())) {
            action = "login:settings:new_token:correct_address";
        }
        new AnalyticsTracker.TrackerBuilder()
                .put("app.page.category.pageType", "forms-service-non-financial")
                .put("app.page.pageInfo.pageName", action)
                .put("app.page.category.subCategory1", "settings")
                .put("app.page.category.subCategory2", "settings:new_token")
                .build()
                .trackWithoutContext(true);
    }

    @Override
    public void onGoGalneLiaInFullFailure() {
        Logger.debug("goGalneLiaInFullFailure do nothing");
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View view) {
        Bundle args = getArguments();
        // Uses the same case-insensitive test as layoutId, so the views looked up here belong to
        // the layout that was actually inflated.
        if ("updateAddressInfo".equalsIgnoreCase(currentFlow())) {
            // Both rows reuse one row layout, and each gets its label written into its text_field1
            // child before clicks are bound.
            branchLayout = view.findViewById(ViewIds.title_text1);
            ((AppCompatTextView) branchLayout.findViewById(ViewIds.text_field1)).setText(getString(StringRes.rib_updateaddr_branch));
            axsLayout = view.findViewById(ViewIds.title_text2);
            ((AppCompatTextView) axsLayout.findViewById(ViewIds.text_field1)).setText(getString(StringRes.rib_updateaddr_axs));
            setupToolbar(StringRes.inittkn_updateadd_tittle);
            bindLayoutClicks();
        } else {
            // The fields must be loaded before showPreviewSuccess copies them into the text views;
            // missing keys leave them null.
            if (args != null) {
                this.replaceReason = args.getString("replaceReson");
                this.replaceReasonCode = args.getString("replaceResonCode");
                this.mailingAddress = args.getString("mailingAddress");
            }
            setupToolbar(StringRes.inittkn_review_request);
            showPreviewSuccess();
        }
    }

    @Override
    public void showPreviewSuccess() {
        AppCompatTextView tv1, tv2;
        Logger.debug("invokePreviewScreen ->1 replaceCompleted ");
        // Looks views up through getView(), so it works only once the view exists, as it does when
        // setUpFragmentUI calls it.
        tv1 = (AppCompatTextView) getView().findViewById(ViewIds.txtv_replacetkn_resonval);
        tv1.setText(replaceReason);

        tv2 = (AppCompatTextView) getView().findViewById(ViewIds.txtv_replacetkn_addressval);
        tv2.setText(mailingAddress);

        DBSButton btnPreviewConfirm = (DBSButton) getView().findViewById(ViewIds.btn_replacetkn_preview);
        // The lambda captures both text views, so the confirm handler reads whatever text they
        // show at click time; the throttle guards against repeated taps.
        ViewUtils.setOnClickListener(btnPreviewConfirm, new ThrottledClickListener(sendRequestClick -> PreviewTokenReplaceFragment.this.onConfirmClicked(tv1, tv2, sendRequestClick)));

        Logger.debug("Final End ");

    }

    @Override
    public void onPermissionDenied() {
        Logger.debug("PreviewTokenReplaceFragment ::innvokeKHTSetupComplete");
    }

}
