/*
 * Runs the PIN-setting step of a card application. Setup passes the selected cards from the host's
 * ApplyModelItem to the presenter, which fills the PIN list through showCardList. A submit tap
 * sends every entered PIN to the presenter, and showApplyRequest then hands the model to the
 * host's proceedWithApplication. Back taps are logged as "btnBack" before leaving.
 */
package com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.applycardsetpin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.javaui.cul.setpin.SetPinEditTextList;
import com.lorsatix.javaui.cul.setpin.cmodels.CardListModel;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.data.ApplyModelItem;
import com.lorsatix.ui.components.DBSButton;

import views.ViewUtils;

import res.DrawableIds;
import res.ViewIds;
import res.LayoutIds;
import res.StringRes;

import applycard.presenter.ApplyCardPresenter;
import applycard.presenter.ApplyCardView;

import app.analytics.ButtonClickAnalytics;

import app.throttle.ThrottledClickListener;

import applyhost.ApplyCardHost;

import java.util.List;

public class ApplyCardSetPinFragment<P extends ApplyCardPresenter> extends AppBaseFragment<P> implements ApplyCardView {

    @BindView(ViewIds.btn_next)
    protected DBSButton btnNext;

    @BindView(ViewIds.toolBar)
    protected NavigationBar toolBar;

    @BindView(ViewIds.setpin_list)
    SetPinEditTextList setPinValue;

    @BindView(ViewIds.back_btn)
    AppCompatImageView mPrimaryLeftBtnId;


    @Override
    public void showCardList(List<CardListModel> cardList) {
        setPinValue.setDataSource(cardList);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View rootView) {
        super.setUpFragmentUI(intent, savedInstanceState, rootView);
        // Requires an ApplyCardHost host; otherwise item is null and its selected cards cannot be
        // read.
        ApplyModelItem item = getApplyModelItem();
        presenter.onCardsLoaded(item.getSelCard());
        setupButtons();
    }

    /**
     * Null when the activity is not an ApplyCardHost.
     */
    public ApplyModelItem getApplyModelItem() {
        if (getActivity() instanceof ApplyCardHost)
            return ((ApplyCardHost) getActivity()).getApplyModelItem();
        return null;
    }

    public void logBackPressed() {
        ButtonClickAnalytics.trackButtonClick("btnBack");
    }

    public void submitPins() {
        presenter.submitPins(setPinValue.getAllEnteredPins());
    }

    public String getToolbarTitle() {
        return "";
    }

    public void setupButtons() {
        mPrimaryLeftBtnId.setImageResource(DrawableIds.ic_icon_back);
        ((TextView) toolBar.findViewById(ViewIds.text)).setText(getToolbarTitle());
        btnNext.setText(getAppString(StringRes.cul_submit_button_label));
        // Taps reach submitPins through ThrottledClickListener and onSubmitClicked.
        ViewUtils.setClickListener(btnNext, new ThrottledClickListener(this::onSubmitClicked));

    }


    private void onSubmitClicked(View v) {
        submitPins();
    }

    @Override
    public int layoutId() {
        return LayoutIds.fragment_applycard_setcardpin;
    }

    @Override
    public void showApplyRequest(ApplyModelItem applyModelItem) {
        // Without an ApplyCardHost host the request is dropped silently.
        if (getActivity() instanceof ApplyCardHost) {
            ((ApplyCardHost) getActivity()).proceedWithApplication(applyModelItem);
        }
    }

    /**
     * Logs the back tap and returns false so the default back handling still runs.
     */
    @Override
    public boolean onBackButtonPressed() {
        logBackPressed();
        return false;
    }

    /**
     * Unlike the system back path, this pops the fragment back stack itself after logging.
     */
    @OnClick(ViewIds.back_btn)
    public void handleBackButton() {
        logBackPressed();
        getFragmentManager().popBackStack();
    }
}
