package com.lorsatix.sg.syviro.ui.elrinix.addpayee.base.confirmation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorsatix.sg.syviro.models.settings.summary.model.SummaryDetail;
import com.lorsatix.sg.syviro.ui.elrinix.addpayee.base.AddPayeeSummaryUtility;

import java.util.ArrayList;
import java.util.List;

/**
 * The summary of a payee about to be added (one row of title and value per detail), for the
 * add-payee flow it was opened from.
 */
public class AddPayeeConfirmationFragment extends Fragment {

    private static final String ARG_DETAILS = "details";
    private static final String ARG_FLOW = "summary_flow";
    private static final String ARG_FROM_BILL_PAY_MORE = "from_bill_pay_more";

    public static AddPayeeConfirmationFragment newInstance(List<SummaryDetail> details,
            AddPayeeSummaryUtility.summaryFlow flow, boolean fromBillPayMore) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_DETAILS, details == null ? new ArrayList<>() : new ArrayList<>(details));
        bundle.putSerializable(ARG_FLOW, flow);
        bundle.putBoolean(ARG_FROM_BILL_PAY_MORE, fromBillPayMore);
        AddPayeeConfirmationFragment fragment = new AddPayeeConfirmationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        List<SummaryDetail> details = (List<SummaryDetail>) requireArguments().getSerializable(ARG_DETAILS);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout rows = new LinearLayout(requireContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        rows.setPadding(padding, padding, padding, padding);
        if (details != null) {
            for (SummaryDetail detail : details) {
                TextView title = new TextView(requireContext());
                title.setText(detail.getKey());
                rows.addView(title);
                TextView value = new TextView(requireContext());
                value.setText(detail.getValue());
                value.setPadding(0, 0, 0, padding);
                rows.addView(value);
            }
        }
        ScrollView scrollView = new ScrollView(requireContext());
        scrollView.addView(rows);
        return scrollView;
    }
}
