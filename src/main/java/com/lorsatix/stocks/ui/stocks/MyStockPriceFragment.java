package com.lorsatix.stocks.ui.stocks;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

/**
 * The prices of the customer's own stocks.
 */
public class MyStockPriceFragment extends Fragment {

    public static final String ARG_HEADERS = "p1Headers";

    /**
     * A new screen whose calls carry the given headers.
     */
    public static MyStockPriceFragment newInstance(HashMap<String, HashMap<String, String>> p1Headers) {
        MyStockPriceFragment fragment = new MyStockPriceFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_HEADERS, p1Headers);
        fragment.setArguments(args);
        return fragment;
    }
}
