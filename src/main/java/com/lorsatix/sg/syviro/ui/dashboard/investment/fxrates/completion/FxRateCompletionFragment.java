package com.lorsatix.sg.syviro.ui.dashboard.investment.fxrates.completion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorsatix.sg.syviro.R;

/**
 * The FX watch alert that has been set: its target rate against the current one, its expiry date
 * and the bank's reference, from the "toCcy", "targetExRate", "currentExRate", "date" and "refNo"
 * arguments. Done closes the FX rates screen.
 */
public class FxRateCompletionFragment extends Fragment {

    public static FxRateCompletionFragment newInstance(Bundle bundle) {
        FxRateCompletionFragment fragment = new FxRateCompletionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fx_rate_completion, container, false);
        Bundle args = getArguments();
        String ccy = args.getString("toCcy");
        ((TextView) view.findViewById(R.id.tv_alert_summary)).setText(
                "Alert set for 1 SGD = " + args.getString("targetExRate") + " " + ccy
                        + " (now " + args.getString("currentExRate") + " " + ccy + "), until "
                        + args.getString("date"));
        ((TextView) view.findViewById(R.id.tv_ref_no)).setText("Reference No. " + args.getString("refNo"));
        view.findViewById(R.id.btn_alert_done).setOnClickListener(v -> requireActivity().finish());
        return view;
    }
}
