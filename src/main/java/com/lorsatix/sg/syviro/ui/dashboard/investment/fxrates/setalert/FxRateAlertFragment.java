package com.lorsatix.sg.syviro.ui.dashboard.investment.fxrates.setalert;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.dashboard.investment.fxrates.addnewalert.AddNewAlertFragment;

import res.LayoutIds;
import res.ViewIds;

/**
 * The FX rate alert screen: the converted currency with its current rate (1 SGD = rate CCY, and
 * the SGD rate the other way), from the "convertedCcy", "convertedExchangeRate" and
 * "exchangeRate" arguments. Add new alert opens the new alert screen with the same arguments
 * (with the "data" rate table and watch date).
 */
public class FxRateAlertFragment extends Fragment {

    public static FxRateAlertFragment newInstance(Bundle bundle) {
        FxRateAlertFragment fragment = new FxRateAlertFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragment_fx_rate_alert, container, false);
        Bundle args = getArguments();
        String ccy = args.getString("convertedCcy");
        ((TextView) view.findViewById(ViewIds.tv_current_rate)).setText(
                "1 SGD = " + args.getString("convertedExchangeRate") + " " + ccy
                        + "\n1 " + ccy + " = " + args.getString("exchangeRate") + " SGD");
        view.findViewById(R.id.btn_add_new_alert).setOnClickListener(v ->
                ((AppBaseActivity<?>) requireActivity()).replaceFragment(ViewIds.launcheractivity_container,
                        AddNewAlertFragment.newInstance(args), getParentFragmentManager(), true));
        return view;
    }
}
