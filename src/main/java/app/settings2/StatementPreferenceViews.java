/*
 * Builds a vertical column of rows, one per chosen statement setting, each inflated from a row
 * layout with its two text views filled from the item's key and value.
 */
package app.settings2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.ui.dashboard.estatement.manage.StatementPrefModel;

import java.util.List;

/**
 * Views of the chosen statement settings.
 */
public final class StatementPreferenceViews {

    private StatementPreferenceViews() {
    }

    /**
     * A column of the settings, one row each with its label and value.
     */
    public static View buildStatementList(Context context, List<StatementPrefModel> items) {
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        // An empty list gives an empty column with no rows.
        for (StatementPrefModel item : items) {
            // Passing the list as parent without attaching gives the row the list's layout
            // parameters; the addView below then attaches it.
            View row = inflater.inflate(R.layout.item_statement_pref, list, false);
            ((TextView) row.findViewById(R.id.statement_pref_key)).setText(item.getKey());
            ((TextView) row.findViewById(R.id.statement_pref_value)).setText(item.getValue());
            list.addView(row);
        }
        return list;
    }
}
