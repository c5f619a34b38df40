package com.lorsatix.stocks.ui.stocks.strongpricemovement;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.HashMap;

import navigation.StockNavigation;

/**
 * The strong price movements of a stock, shown over the host's screen.
 */
public class StockActivityFragment extends DialogFragment {

    public static final String ARG_HEADERS = "headerDaaMap";
    public static final String ARG_PARAMS = "sstParams";
    public static final String ARG_TARGET = "target";

    /**
     * A new sheet whose calls carry the given headers; sstParams names the stock, target where
     * its links lead.
     */
    public static StockActivityFragment newInstance(HashMap<String, HashMap<String, String>> headerDaaMap, String sstParams,
                                                    StockNavigation.StockNavigationTarget target) {
        StockActivityFragment fragment = new StockActivityFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_HEADERS, headerDaaMap);
        args.putString(ARG_PARAMS, sstParams);
        args.putSerializable(ARG_TARGET, target);
        fragment.setArguments(args);
        return fragment;
    }
}
