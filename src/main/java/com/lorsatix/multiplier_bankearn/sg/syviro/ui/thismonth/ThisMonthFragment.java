/*
 * Inflates the summary layout it shares with the Past Month tab, sets the This Month title and
 * fills the group and eligible total from the standing held by the MultiplierBeNavigator
 * singleton. It calls PastMonthFragment.showSummary, so both tabs format the group and the amount
 * the same way.
 */
package com.lorsatix.multiplier_bankearn.sg.syviro.ui.thismonth;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorsatix.multiplier_bankearn.models.thismonth.ThisMonthResponse;
import com.lorsatix.multiplier_bankearn.sg.syviro.ui.pastmonth.PastMonthFragment;
import com.lorsatix.sg.syviro.R;

import bankearn.MultiplierBeNavigator;

/**
 * The This Month tab: the customer's Multiplier group and the eligible transactions so far, from
 * the standing the screen was opened with.
 */
public class ThisMonthFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mbe_fragment_summary, container, false);
        // The standing is read only here, so one stored on the navigator later shows only once the
        // view is created again.
        ThisMonthResponse standing = MultiplierBeNavigator.getInstance().getThisMonthResponse();
        ((TextView) view.findViewById(R.id.mbe_title_text)).setText(R.string.mbe_this_month_title);
        // With no standing, only the group line changes to the no-data text; unlike Past Month,
        // this code leaves the amount line as the layout has it.
        if (standing != null) {
            // A null group shows "-" and null transactions show a total of "0.00".
            PastMonthFragment.showSummary(view, standing.getMgc(), standing.getEligibleTransactions());
        } else {
            ((TextView) view.findViewById(R.id.mbe_group_text)).setText(R.string.mbe_no_data);
        }
        return view;
    }
}
