package com.lorsatix.sg.syviro.ui.dashboard.estatement.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.dashboard.estatement.viewestatment.ViewEStatementsResponse;

import java.util.Map;

/**
 * The customer's e-statements: one row per statement of the response (a tap opens its PDF), and a note when the bank
 * holds no statements older than the ones listed (isSevenYearDataPresent false).
 */
public class EStatementsFragment extends Fragment {

    private static final String KEY_RESPONSE = "ViewEStatementsResponse";
    private static final String KEY_SEVEN_YEAR_DATA = "isSevenYearDataPresent";

    public static EStatementsFragment newInstance(ViewEStatementsResponse response, boolean isSevenYearDataPresent) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_RESPONSE, response);
        bundle.putBoolean(KEY_SEVEN_YEAR_DATA, isSevenYearDataPresent);
        EStatementsFragment fragment = new EStatementsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_estatements, container, false);
        Bundle arguments = requireArguments();
        ViewEStatementsResponse response = arguments.getParcelable(KEY_RESPONSE);
        LinearLayout list = view.findViewById(R.id.estatements_list);
        int rows = 0;
        if (response != null && response.statementList != null) {
            for (Map<String, String> statement : response.statementList) {
                TextView row = (TextView) inflater.inflate(R.layout.item_estatement, list, false);
                row.setText(statement.get("ACCOUNT_DESCRIPTION") + "  " + statement.get("STATEMENT_DATE"));
                // a tap opens the statement's PDF
                row.setOnClickListener(v -> ((com.lorsatix.sg.syviro.ui.dashboard.estatement.EStatementActivity) requireActivity()).viewStatement(statement));
                list.addView(row);
                rows++;
            }
        }
        view.findViewById(R.id.estatements_empty).setVisibility(rows == 0 ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.estatements_seven_year_note)
                .setVisibility(arguments.getBoolean(KEY_SEVEN_YEAR_DATA) ? View.GONE : View.VISIBLE);
        return view;
    }
}
