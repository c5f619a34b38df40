/*
 * Lists the saved payees held in the settings and passes a tapped one to the parent
 * AdhocInitialFragment. onCreateView builds the adapter, then calls refreshRecipients with the
 * settings value. refreshRecipients records the shown Details and adds one row per payee in list
 * order. A tap on row n picks payee n of that same Details, setting it as the parent's details
 * before selectPayee is called.
 */
package com.lorsatix.sg.syviro.ui.fundtransfer.adhoc.recipient;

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

import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.elrinix.response.Details;
import com.lorsatix.sg.syviro.models.elrinix.response.Payee;
import com.lorsatix.sg.syviro.ui.fundtransfer.adhoc.initial.AdhocInitialFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Recipients page of an ad hoc transfer: the customer's saved payees, from the global payee
 * list kept in the settings under "globalPayees", with the FAST message above them. Tapping a
 * payee picks it on the initial screen that holds this page.
 */
public class AdhocTransferRecipentFragment extends Fragment {

    private static final String ARG_FROM_MORE = "IS_FROM_MORE";
    private static final String ARG_FAST_MESSAGE = "fast_message";

    private ArrayAdapter<String> adapter;
    /**
     * The Details whose payees are on screen. Row positions index its getGlobalPayees list, so it
     * is replaced together with the rows.
     */
    private Details shown;

    public static AdhocTransferRecipentFragment newInstance(boolean fromMore, String fastMessage) {
        AdhocTransferRecipentFragment fragment = new AdhocTransferRecipentFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_FROM_MORE, fromMore);
        args.putString(ARG_FAST_MESSAGE, fastMessage);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_adhoc_page, container, false);
        ((TextView) view.findViewById(R.id.page_title)).setText(R.string.lc_adhoc_recipients);
        ((TextView) view.findViewById(R.id.page_message)).setText(getArguments() != null ? getArguments().getString(ARG_FAST_MESSAGE, "") : "");
        adapter = new ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1, new ArrayList<>()) {
            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                // The listener is set each time a row is bound because ListView reuses row views
                // for other positions. Setting it anew ties the tap to the row's current position.
                row.setOnClickListener(v -> pickPayee(position));
                return row;
            }
        };
        ((ListView) view.findViewById(R.id.page_list)).setAdapter(adapter);
        Object details = MBApplication.getSettings().get("globalPayees");
        // Any value other than a Details in the setting, including no value at all, shows an empty
        // list.
        refreshRecipients(details instanceof Details ? (Details) details : null);
        return view;
    }

    private void pickPayee(int position) {
        AdhocInitialFragment initial = (AdhocInitialFragment) getParentFragment();
        initial.details = shown;
        initial.selectPayee(shown.getGlobalPayees().get(position));
    }

    /**
     * Shows the payees of the list, by account number and scheme.
     */
    public void refreshRecipients(Details details) {
        // If called before the view exists, it returns without recording details. The list shown
        // later then comes from the settings read in onCreateView.
        if (adapter == null) {
            return;
        }
        adapter.clear();
        shown = details;
        List<Payee> payees = details != null ? details.getGlobalPayees() : null;
        if (payees != null) {
            for (Payee payee : payees) {
                // A row is the scheme description, a space, then the formatted account number. For
                // scheme S and number N the row is "S N". A null scheme drops both the scheme and
                // its space, and a null number adds nothing.
                String scheme = payee.getSchemeCodeDesc() != null ? payee.getSchemeCodeDesc() + " " : "";
                adapter.add(scheme + (payee.getFormattedAccNumber() != null ? payee.getFormattedAccNumber() : ""));
            }
        }
        adapter.notifyDataSetChanged();
    }
}
