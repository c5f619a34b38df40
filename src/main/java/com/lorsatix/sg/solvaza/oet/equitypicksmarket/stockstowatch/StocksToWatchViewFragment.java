package com.lorsatix.sg.solvaza.oet.equitypicksmarket.stockstowatch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * The stocks-to-watch panel of the equity picks page: its section title. The panel's own page (the
 * model portfolio file it reads from source) is not in the app.
 */
public class StocksToWatchViewFragment extends Fragment {

    public static StocksToWatchViewFragment newInstance(String source, String sections) {
        StocksToWatchViewFragment fragment = new StocksToWatchViewFragment();
        Bundle args = new Bundle();
        args.putString("SOURCE", source);
        args.putString("SECTIONS", sections);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView title = new TextView(getContext());
        title.setText(getArguments() != null ? getArguments().getString("SECTIONS") : null);
        return title;
    }
}
