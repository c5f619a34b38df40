/*
 * Shows a HistoryResponse's interest history in the tab's list, one text line per entry, or a
 * no-data message. The data may arrive before or after the view exists. setHistoryData stores it,
 * and both it and onViewCreated call showData, which draws only when getView is non-null. So
 * whichever of the two comes last renders.
 */
package com.lorsatix.multiplier_bankearn.sg.syviro.ui.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorsatix.multiplier_bankearn.models.history.HistoryResponse;
import com.lorsatix.sg.syviro.R;

/**
 * The History tab: the interest the account earned, one line an entry, once the screen has
 * loaded it.
 */
public class HistoryFragment extends Fragment {

    private HistoryResponse historyData;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The view is inflated without attaching, because the fragment manager adds it to the
        // container itself.
        View view = inflater.inflate(R.layout.mbe_fragment_summary, container, false);
        ((TextView) view.findViewById(R.id.mbe_title_text)).setText(R.string.mbe_history_title);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showData();
    }

    /** The interest history the screen loaded; shown at once when the tab's view exists. */
    public void setHistoryData(HistoryResponse historyData) {
        this.historyData = historyData;
        showData();
    }

    /**
     * Clears the list first so repeated calls don't duplicate lines. A null response, a null list
     * and an empty list each show mbe_no_data in the group text.
     */
    private void showData() {
        View view = getView();
        if (view == null) {
            return;
        }
        LinearLayout list = view.findViewById(R.id.mbe_history_list);
        list.removeAllViews();
        TextView group = view.findViewById(R.id.mbe_group_text);
        if (historyData == null || historyData.getInterestHistory() == null || historyData.getInterestHistory().isEmpty()) {
            group.setText(R.string.mbe_no_data);
            return;
        }
        // Clears a no-data message left by an earlier call.
        group.setText("");
        for (Object entry : historyData.getInterestHistory()) {
            TextView line = new TextView(view.getContext());
            // Each entry shows its toString, and a null entry shows "null".
            line.setText(String.valueOf(entry));
            list.addView(line);
        }
    }
}
