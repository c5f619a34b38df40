/*
 * Builds a review page from the fragment arguments. The title comes from "pagetitle", or from the
 * default preview title resource. The list has one two-line row for each title-and-body model in
 * the serializable "input_parameters" array.
 */
package com.lorsatix.sg.syviro.ui.elrinix.paynow.addpayeepreview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorsatix.paynow_transfer.models.PurposeTitleBodyModel;
import com.lorsatix.sg.syviro.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Review of a PayNow payee before it is added: the details passed as "input_parameters", each
 * shown as its title and body, under the page title passed as "pagetitle".
 */
public class AddPayeePreviewFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_adhoc_page, container, false);
        // Missing arguments are read as an empty Bundle, so the title falls back to the default
        // string and the list stays empty without null checks.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        ((TextView) view.findViewById(R.id.page_title)).setText(args.getString("pagetitle", getString(R.string.lc_add_payee_preview_title)));
        List<String> rows = new ArrayList<>();
        Object parameters = args.getSerializable("input_parameters");
        // Only an object array is read; any other type, or null, leaves the list empty.
        if (parameters instanceof Object[]) {
            for (Object item : (Object[]) parameters) {
                // Items that are not PurposeTitleBodyModel are skipped, so the list can have fewer
                // rows than the array has entries.
                if (item instanceof PurposeTitleBodyModel) {
                    // Each row is the title, a line break, then the body: a model with title A and
                    // body B becomes "A\nB", shown on two lines.
                    rows.add(((PurposeTitleBodyModel) item).getTitle() + "\n" + ((PurposeTitleBodyModel) item).getBody());
                }
            }
        }
        ((ListView) view.findViewById(R.id.page_list)).setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, rows));
        return view;
    }
}
