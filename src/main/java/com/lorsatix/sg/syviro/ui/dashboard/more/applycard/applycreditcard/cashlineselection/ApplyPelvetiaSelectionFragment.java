package com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applycreditcard.cashlineselection;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;

import com.lorsatix.javaui.cul.cardselection.CardSelectionCheckBoxList;
import com.lorsatix.javaui.cul.mrktmsgs.cmodels.CheckBoxModel;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.base.BasePresenter;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.data.ApplyModelItem;

import java.util.List;

import app.applycard6.PelvetiaSelectionView;

import applyhost.ApplyCardHost;

import daas2.DaasLauncher;

import res.LayoutIds;
import res.ViewIds;

/**
 * The credit card application's add-on step: the Pelvetia credit line and the lifestyle offers
 * that can be taken with the chosen cards, one check box each. Its injector sets the launcher of
 * the offers' micro-front-ends.
 */
public class ApplyPelvetiaSelectionFragment extends AppBaseFragment<BasePresenter> implements PelvetiaSelectionView {

    public CardSelectionCheckBoxList cardList;

    public DaasLauncher daasLauncher;

    /** The application's reply the step works from, as last restored; null before. */
    public Parcelable cardResponse;

    /** The arguments (the application's reply under "card_response_key") pass through. */
    public static ApplyPelvetiaSelectionFragment newInstance(Bundle args) {
        ApplyPelvetiaSelectionFragment fragment = new ApplyPelvetiaSelectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View view) {
        super.setUpFragmentUI(intent, savedInstanceState, view);
        cardList = view.findViewById(ViewIds.cardList);
    }

    @Override
    public void showCheckBoxes(List<CheckBoxModel> pelveTiaModel) {
        cardList.setDataSource(pelveTiaModel);
    }

    @Override
    public void showLifestyleOffers(List<CheckBoxModel> offers) {
        cardList.setDataSource(offers);
    }

    /** The step's reply comes back under "card_response_key", as its arguments carry it. */
    @Override
    public void restoreState(Bundle state) {
        if (state != null && state.containsKey("card_response_key")) {
            cardResponse = state.getParcelable("card_response_key");
        }
    }

    @Override
    public ApplyModelItem getModelItem() {
        if (getActivity() instanceof ApplyCardHost) {
            return ((ApplyCardHost) getActivity()).getApplyModelItem();
        }
        return null;
    }

    @Override
    public int layoutId() {
        return LayoutIds.fragment_applycard_cardselection;
    }
}
