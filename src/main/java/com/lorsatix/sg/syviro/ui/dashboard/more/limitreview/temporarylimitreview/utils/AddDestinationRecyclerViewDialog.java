/*
 * Keeps a list of destination countries and shows each country's name in a RecyclerView, which is
 * the dialog's whole content. The static handleSelectedAccount appends a picked country unless one
 * with the same country code is already listed. It then refreshes the adapter if the view has been
 * built. onCreateView creates that list and adapter, and the adapter reads the shared destinations
 * list directly by position.
 */
package com.lorsatix.sg.syviro.ui.dashboard.more.limitreview.temporarylimitreview.utils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import accounts.AccountDetails;

/**
 * The destination countries of a temporary limit review, listed in a dialog; countries picked
 * from the country list are added to it.
 */
public class AddDestinationRecyclerViewDialog extends DialogFragment {

    /**
     * The adapter reads this list by position, so a change shows only after the adapter is
     * notified, as handleSelectedAccount does.
     */
    public final List<AccountDetails> destinations = new ArrayList<>();

    /**
     * Null until onCreateView runs. Countries added before then are kept and appear once the list
     * is built.
     */
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    /**
     * Adds the picked country to the dialog's destinations, once.
     */
    public static void handleSelectedAccount(AddDestinationRecyclerViewDialog dialog, AccountDetails country) {
        for (AccountDetails destination : dialog.destinations) {
            // Entries with a null code never match. For example, with SG and MY listed, picking MY
            // returns here, while picking JP appends it and refreshes the list.
            if (destination.getCountryCode() != null && destination.getCountryCode().equals(country.getCountryCode())) {
                return;
            }
        }
        dialog.destinations.add(country);
        if (dialog.adapter != null) {
            dialog.adapter.notifyDataSetChanged();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Converts 16 dp to pixels: 32 px at density 2.0, or 48 px at 3.0, with the cast dropping
        // any fraction.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setPadding(padding, padding, padding, padding);
                // An empty anonymous subclass is needed because RecyclerView.ViewHolder is
                // abstract.
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(destinations.get(position).getCountryName());
            }

            @Override
            public int getItemCount() {
                return destinations.size();
            }
        };
        list.setAdapter(adapter);
        return list;
    }
}
