/*
 * Shows a dialog that lists the countries parsed from the cached country JSON, one tappable text
 * row each, under the title passed to newInstance. A tap sets a picked flag, tells whichever of
 * the two listeners are set, and dismisses the dialog. onDismiss then reads that flag and reports
 * a cancel only when no country was picked. Either listener, both or neither may be set.
 */
package com.lorsatix.sg.syviro.ui.elrinix.paynow.paynowtransfer.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import accounts.AccountDetails;
import ibutils.CountryListCache;

/**
 * Lists the countries of the cached country list under a title; a tap hands the country to the
 * listener and closes the dialog, closing it otherwise tells the listener no country was picked.
 */
public class ContactCountryListDialog extends DialogFragment {

    private static final String ARG_TITLE = "title";
    private static final String ARG_LIST_TYPE = "list_type";

    private CountrySelectionListener countrySelectionListener;
    private SelectionListener selectionListener;
    /**
     * Set by a tap before dismissing and never cleared, so once a country is tapped this instance
     * reports no cancel.
     */
    private boolean countryPicked;

    /**
     * Arguments go into a Bundle rather than fields, so they survive the framework recreating the
     * fragment through its no-argument constructor.
     */
    public static ContactCountryListDialog newInstance(String title, int listType) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_TITLE, title);
        bundle.putInt(ARG_LIST_TYPE, listType);
        ContactCountryListDialog dialog = new ContactCountryListDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setCountrySelectionListener(CountrySelectionListener countrySelectionListener) {
        this.countrySelectionListener = countrySelectionListener;
    }

    public void setListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    /**
     * The countries of the cached list: a JSON array of countries, or an object holding one (the
     * splash response's country list); none when nothing is cached.
     */
    public static List<AccountDetails> loadCountries() {
        // A null cache gives an empty list rather than null, so the adapter can always take the
        // result.
        String json = CountryListCache.getInstance().getCountryList();
        if (json == null) {
            return new ArrayList<>();
        }
        try {
            JsonElement element = JsonParser.parseString(json);
            // For an object, the value of its first member that is an array is used, and other
            // members are ignored: {"status":"ok","countries":[...]} yields the countries array.
            if (element.isJsonObject()) {
                for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                    if (entry.getValue().isJsonArray()) {
                        element = entry.getValue();
                        break;
                    }
                }
            }
            // A primitive, a JSON null, or an object with no array member ends here with an empty
            // list.
            if (!element.isJsonArray()) {
                return new ArrayList<>();
            }
            // Gson maps each array element onto AccountDetails by field name; the Arrays.asList
            // view is copied into an ArrayList so the result can be resized.
            AccountDetails[] countries = new Gson().fromJson(element, AccountDetails[].class);
            return new ArrayList<>(Arrays.asList(countries));
        } catch (JsonParseException e) {
            return new ArrayList<>();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // Converts 16dp to pixels, for example 32 px at density 2.0; the same value pads the title
        // and is passed to the adapter for every row.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);

        TextView title = new TextView(requireContext());
        title.setPadding(padding, padding, padding, padding);
        // With no arguments the title text is null, so the title shows empty.
        title.setText(getArguments() != null ? getArguments().getString(ARG_TITLE) : null);
        root.addView(title);

        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The countries are read once each time the view is created, so later cache changes appear
        // only when the view is made again.
        list.setAdapter(new CountryAdapter(loadCountries(), padding));
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private void onCountryClicked(AccountDetails country) {
        // The flag must be set before dismiss(), because dismissing leads to onDismiss, which
        // checks it.
        countryPicked = true;
        if (countrySelectionListener != null) {
            countrySelectionListener.onCountrySelected(country);
        }
        if (selectionListener != null) {
            selectionListener.onSelected(country);
        }
        dismiss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // A back press, an outside tap or any dismiss without a pick reaches here with the flag
        // false, so each set listener hears of the close.
        if (!countryPicked) {
            if (countrySelectionListener != null) {
                countrySelectionListener.onDialogClosed();
            }
            if (selectionListener != null) {
                selectionListener.onCancel();
            }
        }
    }

    /**
     * Told of the picked country; onDialogClosed when the dialog closes without one.
     */
    public interface CountrySelectionListener {
        void onCountrySelected(AccountDetails country);

        /**
         * Does nothing by default, so implementers need to handle only a pick.
         */
        default void onDialogClosed() {
        }
    }

    /**
     * Told of the picked country; onCancel when the dialog closes without one.
     */
    public interface SelectionListener {
        void onSelected(AccountDetails country);

        /**
         * Does nothing by default, so implementers need to handle only a pick.
         */
        default void onCancel() {
        }
    }

    /**
     * Binds each country's name to a plain TextView row; it holds the list it is given as is.
     */
    private final class CountryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<AccountDetails> countries;
        private final int padding;

        CountryAdapter(List<AccountDetails> countries, int padding) {
            this.countries = countries;
            this.padding = padding;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setPadding(padding, padding, padding, padding);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // Uses an empty anonymous subclass, because RecyclerView.ViewHolder is abstract and
            // the row needs no extra fields.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            AccountDetails country = countries.get(position);
            ((TextView) holder.itemView).setText(country.getCountryName());
            // The listener is set again on every bind and captures this position's country, so a
            // recycled row reports the country it now shows.
            holder.itemView.setOnClickListener(v -> onCountryClicked(country));
        }

        @Override
        public int getItemCount() {
            return countries.size();
        }
    }
}
