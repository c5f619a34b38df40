package com.lorsatix.multiplier_bankearn.sg.syviro.ui.pastmonth;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorsatix.multiplier_bankearn.models.pastmonth.PastMonthResponse;
import com.lorsatix.multiplier_bankearn.models.thismonth.EligibleTransactions;
import com.lorsatix.sg.syviro.R;

import java.util.Locale;

/**
 * The Past Month tab: last month's Multiplier group and eligible transactions, once the screen
 * has loaded them; until then it says there is nothing to show.
 */
public class PastMonthFragment extends Fragment {

    private PastMonthResponse pastMonthData;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mbe_fragment_summary, container, false);
        ((TextView) view.findViewById(R.id.mbe_title_text)).setText(R.string.mbe_past_month_title);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showData();
    }

    /** The statement the screen loaded; shown at once when the tab's view exists. */
    public void setPastMonthData(PastMonthResponse pastMonthData) {
        this.pastMonthData = pastMonthData;
        showData();
    }

    private void showData() {
        View view = getView();
        if (view == null) {
            return;
        }
        if (pastMonthData != null && "0000".equals(pastMonthData.getStatusCode())) {
            showSummary(view, pastMonthData.getMgc(), pastMonthData.getEligibleTransactions());
        } else {
            ((TextView) view.findViewById(R.id.mbe_group_text)).setText(R.string.mbe_no_data);
            ((TextView) view.findViewById(R.id.mbe_amount_text)).setText("");
        }
    }

    /** Shows a month's group and its eligible total in a summary layout. */
    public static void showSummary(View view, String group, EligibleTransactions transactions) {
        ((TextView) view.findViewById(R.id.mbe_group_text)).setText(
                view.getContext().getString(R.string.mbe_group, group == null ? "-" : group));
        double total = transactions == null ? 0 : transactions.getEligibleTotalAmount();
        ((TextView) view.findViewById(R.id.mbe_amount_text)).setText(
                view.getContext().getString(R.string.mbe_eligible_total, String.format(Locale.US, "%,.2f", total)));
    }
}
