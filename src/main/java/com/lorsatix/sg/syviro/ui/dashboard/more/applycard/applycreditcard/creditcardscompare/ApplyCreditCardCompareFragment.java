/*
 * Shows a side-by-side comparison of the two cards picked earlier and lets the user tick which of
 * them to apply for. That choice goes to the presenter, which calls back into this view's step
 * methods to move the application along. setUpFragmentUI reads the cards, compare response and
 * card response from the arguments, hands the card response and the host's ApplyModelItem to the
 * presenter, then fills the views, so selectedCards must be set before setUpViews or nextClicked
 * run. Step callbacks write choices into the ApplyModelItem held by the ApplyCardHost activity and
 * ask that host to advance. A back-stack listener re-sends the page-view analytics event whenever
 * checkForAA reports this screen again.
 */
package com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applycreditcard.creditcardscompare;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.javaui.cul.mrktmsgs.cmodels.CheckBoxModel;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.AccountDetails;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.ApplyCardInitiateServiceResponse;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.CardDetails;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.InitiateCreditCardResponse;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.SalaryAccountDetails;
import com.lorsatix.sg.syviro.models.dashboard.more.response.comparecards.CompareCreditCardsResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applycreditcard.cashlineselection.ApplyPelvetiaSelectionFragment;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applycreditcard.creditcardmyinfo.CreditCardMyInfoFragment;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.util.CulConstants;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.util.CulUtility;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.data.ApplyModelItem;
import com.lorsatix.ui.components.DBSButton;

import resources.DrawableIds;
import resources.ViewIds;
import resources.LayoutIds;
import resources.StringRes;

import java.util.ArrayList;
import java.util.List;

import analytics.AnalyticsTracker;

import applyhost.ApplyCardHost;

import logging.Logger;

import cardcompare.ApplyPLWithoutCCCLInputForm1Contract;
import cardcompare.ApplyCreditCardCompareView;
import cardcompare.ApplyCardNavigator;

public final class ApplyCreditCardCompareFragment extends AppBaseFragment<ApplyPLWithoutCCCLInputForm1Contract> implements ApplyCreditCardCompareView {

    @BindView(ViewIds.back_btn)
    protected AppCompatImageView mPrimaryLeftBtnId;

    @BindView(ViewIds.toolBar)
    protected NavigationBar toolBar;

    @BindView(ViewIds.txt_card_one_title)
    protected AppCompatTextView mTitleCardOne;

    @BindView(ViewIds.txt_card_two_title)
    protected AppCompatTextView mTitleCardTwo;

    @BindView(ViewIds.img_card_one)
    protected AppCompatImageView mImgCardOne;

    @BindView(ViewIds.img_card_two)
    protected AppCompatImageView mImgCardTwo;

    @BindView(ViewIds.btn_next)
    protected DBSButton btnNext;

    @BindView(ViewIds.check_box_apply_one)
    protected AppCompatCheckBox chkBoxApplyOne;

    @BindView(ViewIds.check_box_apply_two)
    protected AppCompatCheckBox chkBoxApplyTwo;

    /**
     * Shared log text for view callbacks this screen ignores: onMessageUnsupported, showCardList
     * and showCompareResponse.
     */
    public final String unsupportedMessage = "not required to implement for credit cards compare";

    /**
     * Stays null unless the arguments carry "card_response_key"; it is passed to the presenter
     * even when null.
     */
    public Object cardResponse = null;

    public AppBaseActivity activity;

    public CompareCreditCardsResponse compareResponse;

    /**
     * Working copy of selectedCards that getSelectedCardsToApply rebuilds and trims on every call.
     */
    public List<CheckBoxModel> visibleCards;

    /**
     * Cards from the "selectedcards" argument; index 0 pairs with the first title, image and
     * checkbox, and index 1 with the second.
     */
    public List<CheckBoxModel> selectedCards;

    /**
     * Kept so the same listener object can be removed on resume and on destroy.
     */
    private FragmentManager.OnBackStackChangedListener backStackListener;

    public static ApplyCreditCardCompareFragment newInstance(Bundle bundle) {
        ApplyCreditCardCompareFragment creditCardCompareFragment = new ApplyCreditCardCompareFragment();
        creditCardCompareFragment.setArguments(bundle);
        return creditCardCompareFragment;
    }

    // Returns only the cards whose "apply" checkbox is ticked.
    public final List<CheckBoxModel> getSelectedCardsToApply(){
     // Copying first means the index removals below never change selectedCards; removing by index
     // assumes both cards are present in checkbox order.
     visibleCards = new ArrayList<>(selectedCards);
        if (chkBoxApplyOne.isChecked() && chkBoxApplyTwo.isChecked()) {
            // With both boxes ticked, the original list itself is returned, not the copy.
            return selectedCards;
        }else if (chkBoxApplyOne.isChecked() || chkBoxApplyTwo.isChecked()){
            // Example: with [A, B] and only box one ticked, index 1 is removed and [A] is
            // returned; with only box two ticked, index 0 goes and [B] remains.
            if (chkBoxApplyOne.isChecked()){
                visibleCards.remove(1);
            }
            else{
                visibleCards.remove(0);
            }
            return visibleCards;
        }
        // With neither box ticked the presenter receives an empty list.
        visibleCards.clear();
        return visibleCards;
    }

    @OnClick(ViewIds.back_btn)
    public void handleBackButton() {
        onCloseClicked();
    }

    public final void onCloseClicked() {
        // Records "btnClose" under "btnParam" in the activity's private preferences; apply()
        // updates the in-memory values at once, so they are set before the back press runs.
        SharedPreferences.Editor editor = activity.getPreferences(Context.MODE_PRIVATE).edit();
        editor.putString("btnParam", "btnClose");
        editor.apply();
        activity.onBackPressed();
    }
    public final void loadImage(String url, AppCompatImageView imageView) {
        // The load is tied to this fragment's lifecycle, and the same placeholder shows while
        // loading and on failure.
        Glide.with(this)
                .load(url)
                .placeholder(DrawableIds.placeholder)
                .error(DrawableIds.placeholder)
                .into(imageView);
    }

    @OnClick(ViewIds.btn_next)
    public void nextClicked() {
        // The presenter picks which step callback of this view runs next.
        presenter.onCardsSelected(getSelectedCardsToApply());
    }

    @Override
    public int layoutId() {
        return LayoutIds.fragment_apply_credit_card_compare;
    }

    public String getTitleText() {
        return getString(StringRes.credit_card_compare_title);
    }

    public final void setUpViews(View fragmentRootView) {
        mPrimaryLeftBtnId.setImageResource(DrawableIds.ic_close);
        ((AppCompatTextView) toolBar.findViewById(ViewIds.text)).setText(getTitleText());
        btnNext.setText(getApplyLabel());
        // Titles and images are filled only when there are exactly two cards; otherwise they keep
        // their layout defaults, while the compare details below are always set up.
        if (selectedCards.size() == 2) {
            mTitleCardOne.setText(selectedCards.get(0).getTvValue());
            mTitleCardTwo.setText(selectedCards.get(1).getTvValue());
            loadImage(selectedCards.get(0).getImgUrl(), mImgCardOne);
            loadImage(selectedCards.get(1).getImgUrl(), mImgCardTwo);
        }
        // compareResponse is null when the arguments lacked "comparecardsresponse".
        CulUtility.setUpCompareDetails(fragmentRootView, compareResponse);
    }

    private String getApplyLabel() {
        return getString(StringRes.apply);
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        if (getFragmentManager() != null) {
            // Removing the previous listener before creating a new one keeps at most one
            // registered across repeated resumes; on the first resume backStackListener is still
            // null.
            getFragmentManager().removeOnBackStackChangedListener(backStackListener);
            backStackListener = new FragmentManager.OnBackStackChangedListener() {
                @Override
                public void onBackStackChanged() {
                    // Fires on every back-stack change, but tracks only when checkForAA passes for
                    // this class.
                    if (checkForAA(ApplyCreditCardCompareFragment.class)) {
                        onBackStackResumed(ApplyCreditCardCompareFragment.this);
                    }
                }
            };
            getFragmentManager().addOnBackStackChangedListener(backStackListener);
        }
    }

    @Override
    public void onDestroy() {
        // Detaches the listener so the fragment manager no longer calls into a destroyed fragment.
        if (getFragmentManager() != null && backStackListener != null) {
            getFragmentManager().removeOnBackStackChangedListener(backStackListener);
        }
        backStackListener = null;
        super.onDestroy();
    }

    /**
     * Static bridge used by the anonymous listener to send the page view for the given fragment.
     */
    public static void onBackStackResumed(ApplyCreditCardCompareFragment appMyAccountDetailsFragment) {
        appMyAccountDetailsFragment.trackPageView();
    }

    public final void trackPageView() {
        // Produces the page name "login:apply:credit:compare_cards".
        String pageName = String.format("login:apply:credit:%s", "compare_cards");
        new AnalyticsTracker.TrackerBuilder()
                .put("app.page.pageInfo.pageName", pageName)
                .put("app.page.category.pageType", "forms - service - non-financial")
                .put("app.page.category.subCategory1", "apply")
                .put("app.page.category.subCategory2", "apply:credit")
                .build()
                .trackWithoutContext(true);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View fragmentRootView) {
        super.setUpFragmentUI(intent, savedInstanceState, fragmentRootView);
        // onCloseClicked depends on this field, so a close before this line runs would find it
        // null.
        activity = (AppBaseActivity) getActivity();
        Bundle bundle = getArguments();
        if (bundle != null) {
            selectedCards = bundle.getParcelableArrayList("selectedcards");
            if (selectedCards != null) {
                // Seeds the working copy so it matches the arguments before any selection is made.
                visibleCards = new ArrayList<>(selectedCards);
            }
            if (bundle.containsKey("comparecardsresponse")) {
                compareResponse = bundle.getParcelable(("comparecardsresponse"));
            }
        }
        if (bundle != null && bundle.containsKey("card_response_key")) {
            cardResponse = bundle.getParcelable("card_response_key");
        }
        // The presenter gets the card response before the model item and before the views are
        // filled.
        presenter.setCardResponse(cardResponse);
        // The shared model item is handed over only when the host implements ApplyCardHost.
        if (getActivity() instanceof ApplyCardHost) {
            presenter.setApplyModelItem(((ApplyCardHost) getActivity()).getApplyModelItem());
        }
        setUpViews(fragmentRootView);
    }


    /**
     * Marks the proof-of-income option as MYINFO in the shared model, then adds the MyInfo
     * fragment into the launcher container; the casts require the host to be both ApplyCardHost
     * and AppBaseActivity.
     */
    @Override
    public void navigateToMyInfo(Bundle args) {
        ((ApplyCardHost) getActivity()).getApplyModelItem().setStrickPoi(CulConstants.PoiOption.MYINFO);
        ((AppBaseActivity) getActivity()).customAddFragment(ViewIds.launcheractivity_container, CreditCardMyInfoFragment.newInstance(args), getActivity().getSupportFragmentManager(), true);
    }

    @Override
    public void onMessageUnsupported(String who, String rsp) {
        Logger.log("%s", unsupportedMessage);
    }

    @Override
    public void onDefaultStep(Bundle args) {
        ApplyCardNavigator.navigateDefault(this,args);
    }

    @Override
    public void onCardDetailsSubmitted(List<CardDetails> mSelectedList, boolean isStaffSelected, String segmentSelected, boolean isMultiCinSelected, boolean isOdCinSelected, String sessionID, String channelID, String randomNumber, boolean isCLEligable, boolean isAddOn) {

        // Unlike getModelItem, this casts directly and so requires an ApplyCardHost host.
        ApplyCardHost activity = (ApplyCardHost) getActivity();
        ApplyModelItem appModel = activity.getApplyModelItem();
        appModel.setStaff(isStaffSelected);
        appModel.setMultiCin(isMultiCinSelected);
        appModel.setOdCin(isOdCinSelected);
        appModel.setNationality(segmentSelected);
        appModel.setSelCard(mSelectedList);
        appModel.setSessionId(sessionID);
        appModel.setChannelId(channelID);
        appModel.setAddon(isAddOn);
        appModel.setRandomNumber(randomNumber);
        appModel.setCLEligable(isCLEligable);
        // All fields are set on the host's model before it is handed back through
        // updateApplyModelItem.
        activity.updateApplyModelItem(appModel);
    }

    @Override
    public void showCardList(List<CheckBoxModel> cardListModels) {
        Logger.log("%s", unsupportedMessage);

    }

    @Override
    public void showError7(String s, String s2) {
        showAlertDialog(s, s2);
    }

    @Override
    public void showCompareResponse(CompareCreditCardsResponse compareResponse) {
        Logger.log("%s", unsupportedMessage);

    }

    @Override
    public void onPelvetiaStep(Bundle args) {
        // The presenter decides whether the pelvetia screen appears or the step is skipped.
        if(presenter.shouldShowPelvetiaSelection()) {
            ((AppBaseActivity) getActivity()).customAddFragment(ViewIds.launcheractivity_container,ApplyPelvetiaSelectionFragment.newInstance(args),getActivity().getSupportFragmentManager(), true);
        }else{
            // When the selection screen is not shown, the presenter continues the flow with the
            // same arguments.
            presenter.skipPelvetiaSelection(args);
        }

    }

    @Override
    public void onNextStep(Bundle args) {
        ((ApplyCardHost)getActivity()).navigateToNextStep(args);
    }

    /**
     * Same advance as onNextStep, after recording UPLOAD as the proof-of-income option.
     */
    @Override
    public void onUploadStep(Bundle args) {
        ((ApplyCardHost) getActivity()).getApplyModelItem().setStrickPoi(CulConstants.PoiOption.UPLOAD);
        ((ApplyCardHost)getActivity()).navigateToNextStep(args);
    }


    @Override
    public void onSalaryStep(Bundle args) {
        ((ApplyCardHost)getActivity()).getApplyModelItem().setStrickPoi(CulConstants.PoiOption.SALARY);

        // The cast assumes the presenter holds an ApplyCardInitiateServiceResponse, and only the
        // first entry of its list is read.
        ApplyCardInitiateServiceResponse data = (ApplyCardInitiateServiceResponse) presenter.getInitiateServiceResponse();
        List<InitiateCreditCardResponse> initiateCreditCardResponse = data.getInitiateCreditCardResponse();
        InitiateCreditCardResponse initiateCreditCardResponse1 = initiateCreditCardResponse.get(0);
        SalaryAccountDetails salaryAccountDetails = initiateCreditCardResponse1.getSalaryAccountDetails();

        ApplyModelItem appModel = getModelItem();
        // Without a host model the salary details are read but not stored, and navigation still
        // follows.
        if(appModel != null) {
            appModel.setMonthIncome(salaryAccountDetails.getCalculatedIncome());
            appModel.setCompName(salaryAccountDetails.getCompanyName());
            // Bundles the raw, formatted and masked account numbers with the scheme description as
            // the chosen salary account.
            appModel.setSalaryOption(new AccountDetails(salaryAccountDetails.getAccountNumber(),
                    salaryAccountDetails.getFormattedAccNumber(), salaryAccountDetails.getSchemeCodeDescription(), salaryAccountDetails.getMaskedAccountNumber()));
        }
        ((ApplyCardHost)getActivity()).navigateToNextStep(args);
    }

    @Override
    public ApplyModelItem getModelItem(){
        // Returns null when the host does not implement ApplyCardHost.
        if(getActivity() instanceof ApplyCardHost){
            return ((ApplyCardHost) getActivity()).getApplyModelItem();
        }else
            return null;
    }

}
