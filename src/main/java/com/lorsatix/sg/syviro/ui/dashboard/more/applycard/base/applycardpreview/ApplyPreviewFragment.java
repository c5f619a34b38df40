package com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.applycardpreview;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.base.BasePresenter;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.data.ApplyModelItem;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.ui.components.DBSExpandableCard;

import applyhost.ApplyCardHost;

import res.LayoutIds;
import res.StringRes;

/**
 * Base review step of a card application: the card of what the customer entered, with next and
 * back. Subclasses fill the card (setupViews) and lead on from next.
 */
public class ApplyPreviewFragment<P> extends AppBaseFragment<BasePresenter<AppView>> implements AppView {

    public NavigationBar toolBar;

    public DBSButton btnNext;

    public AppCompatImageView mPrimaryLeftBtnId;

    public DBSExpandableCard mExpandablePreviewCard;

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View rootView) {
        super.setUpFragmentUI(intent, savedInstanceState, rootView);
        setupViews();
    }

    /** Sets the title, the buttons and the review card; the base sets the title and buttons. */
    public void setupViews() {
        toolBar.setTitleText(getPageTitle());
        btnNext.setText(getNextButtonText());
    }

    public String getPageTitle() {
        return "";
    }

    public String getNextButtonText() {
        return getString(StringRes.cul_apply_cards_submitbtn_label);
    }

    public void showSaveInProgress() {
    }

    /** The application's shared model, from the host; null when the host keeps none. */
    public ApplyModelItem getModelItem() {
        if (getActivity() instanceof ApplyCardHost) {
            return ((ApplyCardHost) getActivity()).getApplyModelItem();
        }
        return null;
    }

    public void handleBackButton() {
        getActivity().onBackPressed();
    }

    @Override
    public int layoutId() {
        return LayoutIds.fragment_applycard_preview;
    }
}
