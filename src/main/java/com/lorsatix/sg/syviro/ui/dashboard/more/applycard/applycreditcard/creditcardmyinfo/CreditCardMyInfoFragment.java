package com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applycreditcard.creditcardmyinfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.base.BasePresenter;

import applyhost.ApplyCardHost;

import res.LayoutIds;
import res.ViewIds;

/**
 * The MyInfo step of a credit card application: the applicant agrees to have their income taken
 * from MyInfo, and the application goes on to its host's next step with the same arguments.
 */
public class CreditCardMyInfoFragment extends AppBaseFragment<BasePresenter> implements AppView {

    public static CreditCardMyInfoFragment newInstance(Bundle args) {
        CreditCardMyInfoFragment fragment = new CreditCardMyInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int layoutId() {
        return LayoutIds.fragment_credit_card_myinfo;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View view) {
        super.setUpFragmentUI(intent, savedInstanceState, view);
        view.findViewById(ViewIds.btn_next).setOnClickListener(v -> {
            if (getActivity() instanceof ApplyCardHost) {
                ((ApplyCardHost) getActivity()).navigateToNextStep(getArguments());
            }
        });
    }
}
