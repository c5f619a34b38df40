package com.lorsatix.stocks.ui.stocks.strongpricemovement;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * A stock activity page shown in a web view over the host's screen.
 */
public class StockActivityWebViewFragment extends DialogFragment {

    /**
     * A new sheet with the given arguments.
     */
    public static StockActivityWebViewFragment newInstance(Bundle bundle) {
        StockActivityWebViewFragment fragment = new StockActivityWebViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
