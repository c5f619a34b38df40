/*
 * Drives the input step of replacing a token device: it shows the mailing address from an
 * InitiateTokenReplacementResponse, lets the user choose a replacement reason and asks the
 * presenter for a preview. The response arrives through newInstance's initResponse argument and is
 * read in setUpFragmentUI, which must run before the reason row or the Next button do anything
 * useful. Tapping the reason row turns the response's reasons into DBSAccount entries and opens
 * ReplaceReasonListFragment on top of this screen. onReasonSelected stores a chosen reason both in
 * fields and in MBApplication settings, so it is restored when the screen is set up again.
 * showPreviewSuccess then replaces this screen with PreviewTokenReplaceFragment.
 */
package com.lorsatix.sg.syviro.ui.settings.replaceibdevice.input;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import app.login.melvavo.ActivityDialogs;

import butterknife.BindView;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.javaui.accountlist.DBSAccount;
import com.lorsatix.javaui.address.DBSAddressLayout;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.login.model.request.LoginRequest;
import com.lorsatix.sg.syviro.models.settings.replaceibdevice.model.InitiateTokenReplacementResponse;
import com.lorsatix.sg.syviro.models.settings.replaceibdevice.model.ReplaceReasonList;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.settings.replaceibdevice.common.ReplaceReasonListFragment;
import com.lorsatix.sg.syviro.ui.settings.replaceibdevice.previewtokenreplace.PreviewTokenReplaceFragment;
import com.lorsatix.ui.components.DBSButton;

import app.tokenreplace.TokenReplaceActions;
import app.tokenreplace.TokenReplaceView;

import res.ColorRes;
import res.LayoutIds;
import res.StringRes;
import res.ViewIds;

import java.util.ArrayList;
import java.util.List;

import analytics.AnalyticsTracker;

import app.notice.StringUtils2;

import app.throttle.ThrottledClickListener;

import daas.DaasInvocationListener;

import views.ViewUtils;

import logging.Logger;

public class InitiateTokenReplaceFragment extends AppBaseFragment<TokenReplaceActions> implements TokenReplaceView {

    /**
     * setUpScreenViews calls setUpAddressView before wiring the Next button, so this is set by the
     * time onNextClick reads it.
     */
    public AppCompatTextView addressView;
    /**
     * Empty until a reason is chosen or restored from settings in setUpFragmentUI. onNextClick
     * sends these values to the presenter as they stand, even if still empty.
     */
    public String reasonName = "";
    public String reasonCode = "";
    /**
     * Snapshot of the displayed address, taken in onNextClick and passed on to the preview screen.
     */
    public String addressText;
    public final AnalyticsTracker analyticsTracker = new AnalyticsTracker();

    @BindView(ViewIds.addresscombo_replaceibdevice)
    DBSAddressLayout tvMailAddressComponent;

    @BindView(ViewIds.ll_replacereason1)
    RelativeLayout llReasonContainer;

    @BindView(ViewIds.tv_replacetkn_reason_int)
    AppCompatTextView replaceReasonComp;

    public InitiateTokenReplacementResponse replacementResponse;

    public static InitiateTokenReplaceFragment newInstance(InitiateTokenReplacementResponse response) {
        Logger.debug("Inside InitiateTokenReplaceFragment newInstance 1");
        Bundle args = new Bundle();
        args.putParcelable("initResponse", response);
        // FLOW is stored alongside the response; nothing in this class reads it.
        args.putInt("FLOW", 1);
        InitiateTokenReplaceFragment fragment = new InitiateTokenReplaceFragment();
        fragment.setArguments(args);
        Logger.debug("Inside InitiateTokenReplaceFragment newInstance ");
        return fragment;
    }

    @Override
    public void showReasonError(String messageCode) {
        Logger.debug("showErrorMessage message ");
        // The title and message come from fixed string resources.
        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
        alertDialog.setTitle(getActivity().getResources().getString(StringRes.inittkn_noreason_hdr));
        alertDialog.setMessage(getActivity().getResources().getString(StringRes.inittkn_noreason_msg));
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getActivity().getResources().getString(StringRes.OKAY), (dialog, which) -> dismissDialog(dialog, which));
        // The positive button exists only once the dialog is shown, so its colour is applied from
        // the show listener.
        alertDialog.setOnShowListener(dialog -> applyDialogButtonColor(alertDialog, dialog));
        alertDialog.show();
    }

    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public void showPreviewSuccess() {
        Logger.debug("invokePreviewScreen ->");
        // Uses the reason fields and the address text captured in onNextClick, so the preview
        // reflects what was on screen when Next was tapped.
        replaceFragment(ViewIds.launcheractivity_container, PreviewTokenReplaceFragment.createWithAddress(reasonName, reasonCode, addressText), true);
    }

    @Override
    public void onRefresh() {
        ActivityDialogs.onRefresh(this);
    }

    @Override
    public void onTokenAction() {
        ActivityDialogs.onTokenAction(this);
    }

    @Override
    public void onDataReceived(DaasInvocationListener daasInvocationListener) {
        ActivityDialogs.onDataReceived(this, daasInvocationListener);
    }

    @Override
    public String provideAuthToken(String arg0, String arg1, String arg2, LoginRequest request) {
        return null;
    }

    @Override
    public void showSubmitSuccess(String shortName, String displaySuccessMsgText, String messageCode) {
        Logger.debug("No implement");
    }

    /**
     * Keeps the reason in fields for the preview call, and in MBApplication settings under
     * replaceReson1 and replaceResonCode1, which setUpFragmentUI checks on its next run.
     */
    public void onReasonSelected(String reason, String code) {
        Logger.debug("reasonSelected => %s reasonCodeSelected %s ", this.reasonName, this.reasonCode);
        this.reasonName = reason;
        MBApplication.getSettings().put("replaceReson1", reason);
        MBApplication.getSettings().put("replaceResonCode1", code);
        this.reasonCode = code;
        replaceReasonComp.setText(this.reasonName);
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        new AnalyticsTracker.TrackerBuilder()
                .put("app.page.category.pageType", "forms-service-non-financial")
                .put("app.page.pageInfo.pageName", "login:settings:new_token:input")
                .put("app.page.category.subCategory1", "settings")
                .put("app.page.category.subCategory2","settings:new_token")
                .build()
                .trackWithoutContext(true);
    }

    @Override
    public void onGoGalneLiaFailure() {
        Logger.debug("goGalneLiaInFullFailure do nothing");
    }

    private void openReasonList(View view) {
        // With no response the list is null and populateReasons only logs, so tapping the row
        // opens nothing.
        List<ReplaceReasonList> reasonList = (replacementResponse == null) ? null : replacementResponse.getReplaceReasonList();
        populateReasons(reasonList);
    }

    @Override
    public void onKHTSetupComplete() {
        Logger.debug("InitiateTokenReplaceFragment ::innvokeKHTSetupComplete");
    }

    /**
     * Maps each ReplaceReasonList, in list order, to an unchecked DBSAccount: the reason text goes
     * in the account name and the reason code in the account number. ReplaceReasonListFragment
     * reads them back the same way. An empty list still opens an empty reason screen.
     */
    public final void populateReasons(List<ReplaceReasonList> reasonList) {
        if (null == reasonList) {
            Logger.error("reasonList is  null!");
            return;
        }
        ArrayList<DBSAccount> accountListAll = new ArrayList<>();
        for (int reasonpos = 0; reasonpos < reasonList.size(); reasonpos++) {
            DBSAccount reasonAccount = new DBSAccount();
            String reasonOption = reasonList.get(reasonpos).getReplaceReason();
            String reasonCode1 = reasonList.get(reasonpos).getReasonCode();

            reasonAccount.setAccountName(reasonOption);
            reasonAccount.setAccountNumber(reasonCode1);
            reasonAccount.setChecked(false);
            accountListAll.add(reasonAccount);
        }
        openReasonListScreen(accountListAll);
    }

    public final void openAddressUpdate() {
        Logger.debug("invokeUpdateAddress ->");
        // The address update reuses the preview fragment in its updateAddressInfo flow.
        replaceFragment(ViewIds.launcheractivity_container, PreviewTokenReplaceFragment.createWithFlow("updateAddressInfo"), true);
    }

    @Override
    public int layoutId() {
        return LayoutIds.fragment_initiatetknreplacement;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View parentView) {

        Logger.debug("inside initViews - going to make Initi Token Replace ");
        // Reading the response must come before setUpScreenViews, which shows an error and skips
        // wiring the Next button when the response is null.
        Bundle args = getArguments();
        if (args != null) {
            replacementResponse = (InitiateTokenReplacementResponse) args.getParcelable("initResponse");
        }
        setUpToolbar(parentView);
        setUpScreenViews();

        // A reason saved in settings by an earlier selection takes precedence; otherwise the row
        // shows the prompt text and the fields stay empty. For example, after picking a reason,
        // leaving and re-opening this screen shows that reason again.
        if (!StringUtils2.isEmpty((String) MBApplication.getSettings().get("replaceReson1"))) {
            reasonName = (String) MBApplication.getSettings().get("replaceReson1");
            reasonCode = (String) MBApplication.getSettings().get("replaceResonCode1");
            replaceReasonComp.setText(reasonName);
        } else {
            replaceReasonComp.setText(getString(StringRes.inittkn_replace_reasonint));
        }


        // The reason row is wired even when the response is null; in that case openReasonList only
        // logs.
        ViewUtils.setThrottledClickListener(llReasonContainer, new ThrottledClickListener(this::openReasonList));
    }

    public final void setUpScreenViews() {
        Logger.debug("setUpScreenViews ->1 replaceScreenType =>");
        // The address view is set up before the null check, so the not-available text appears even
        // without a response.
        setUpAddressView();
        if (replacementResponse == null) {
            showError(StringRes.no_response);
            return;
        }

        DBSButton btnPrimary;
        btnPrimary = getView().findViewById(ViewIds.btn_replacetkn);
        ViewUtils.setThrottledClickListener(btnPrimary, new ThrottledClickListener(this::onNextClick));


    }

    public final void setUpAddressView() {

        ViewUtils.setThrottledClickListener((AppCompatTextView) tvMailAddressComponent.findViewById(ViewIds.bt_address_update), this::onAddressUpdateClick);

        AppCompatTextView labelView = tvMailAddressComponent.findViewById(ViewIds.tv_lable_your_mailing);
        labelView.setText(StringRes.your_mailing_address);
        addressView = tvMailAddressComponent.findViewById(ViewIds.tv_address);

        // Non-empty display fields 1 to 5 are joined in order. Fields 1 to 4 each add a trailing
        // comma and space; field 5 adds none. For example, field1 A, field2 empty and field5 B
        // give "A, B", while field1 A alone gives "A, ".
        if (replacementResponse != null && replacementResponse.getMailingAddressDisplay() != null) {
            Logger.debug("Address values %s", replacementResponse.getMailingAddressDisplay());
            String addressValue = "";
            if (!StringUtils2.isEmpty(replacementResponse.getMailingAddressDisplay().getDisplayField1())) {
                addressValue = addressValue + replacementResponse.getMailingAddressDisplay().getDisplayField1() + ", ";
            }
            if (!StringUtils2.isEmpty(replacementResponse.getMailingAddressDisplay().getDisplayField2())) {
                addressValue = addressValue + replacementResponse.getMailingAddressDisplay().getDisplayField2() + ", ";
            }
            if (!StringUtils2.isEmpty(replacementResponse.getMailingAddressDisplay().getDisplayField3())) {
                addressValue = addressValue + replacementResponse.getMailingAddressDisplay().getDisplayField3() + ", ";
            }
            if (!StringUtils2.isEmpty(replacementResponse.getMailingAddressDisplay().getDisplayField4())) {
                addressValue = addressValue + replacementResponse.getMailingAddressDisplay().getDisplayField4() + ", ";
            }
            if (!StringUtils2.isEmpty(replacementResponse.getMailingAddressDisplay().getDisplayField5())) {
                addressValue = addressValue + replacementResponse.getMailingAddressDisplay().getDisplayField5();
            }
            Logger.debug("finalDisplayAddress %s", addressValue);

            addressView.setText(addressValue);
        } else {
            // A response without mailing address display data shows the not-available text.
            addressView.setText(StringRes.tr_addr_notavailable);
        }

    }

    public final void onNextClick(View view) {
        analyticsTracker.trackButtonClick("myapp.genericButtonClickthrough", String.valueOf(MBApplication.getSettings().get("pagename")), "btnNext");
        Logger.debug("on NeXT button onclick ");
        // Captures the address as displayed, which may be the not-available text, for
        // showPreviewSuccess to hand to the preview.
        addressText = addressView.getText().toString();
        presenter.previewTokenReplacement(reasonCode,reasonName);
    }

    public final void onAddressUpdateClick(View view) {
        openAddressUpdate();
    }

    public final void onBackClick(View view) {
        analyticsTracker.trackButtonClick("myapp.genericButtonClickthrough", String.valueOf(MBApplication.getSettings().get("pagename")), "btnBack");
        FragmentManager fragmentManager = getFragmentManager();
        // With no FragmentManager the count is treated as zero, so the activity is finished
        // instead of the stack being popped.
        int entryCount = (null != fragmentManager) ? fragmentManager.getBackStackEntryCount() : 0;
        if (entryCount > 0) {
            if (null != fragmentManager) {
                fragmentManager.popBackStack();
            }
        } else {
            // With an empty back stack, the activity itself is finished.
            getActivity().finish();
        }
    }

    public final void applyDialogButtonColor(AlertDialog alertDialog, DialogInterface dialog) {
        Button button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        int color = getResources().getColor(ColorRes.colorBlue1);
        button.setTextColor(color);
    }

    public final void setUpToolbar(View parentView) {
        NavigationBar toolbar = parentView.findViewById(ViewIds.tb_initiatetknreplacement);

        TextView tvTittle = toolbar.findViewById(ViewIds.text);
        tvTittle.setText(StringRes.inittkn_replace_tittle);

        ImageView backBtn = toolbar.findViewById(ViewIds.back_btn);
        backBtn.setContentDescription(getString(StringRes.back));
        ViewUtils.setThrottledClickListener(backBtn, this::onBackClick);
    }

    public void openReasonListScreen(List<DBSAccount> replaceReasonlist) {
        Bundle bundle = new Bundle();
        // The cast holds because populateReasons builds an ArrayList; a caller passing another
        // List type would fail here with a ClassCastException.
        bundle.putParcelableArrayList("replaceResonList", (ArrayList<? extends Parcelable>) replaceReasonlist);
        // Added over this fragment rather than replacing it, so this fragment and its state stay
        // below the reason list, which pops itself after a selection.
        addFragment(ViewIds.launcheractivity_container, ReplaceReasonListFragment.newInstance(bundle), getFragmentManager(), true);
    }
}
