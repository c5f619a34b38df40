package com.lorsatix.stocks.ui.stocks.investments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

/**
 * The investment themes the customer can invest in.
 */
public class InvestmentThemeFragment extends Fragment {

    public static final String ARG_HEADERS = "p1Headers";
    public static final String ARG_ACCOUNTS = "accounts";
    public static final String ARG_CB_TOKEN = "cbtoken";
    public static final String ARG_CONSENT = "isconsent";

    /**
     * A new screen for the customer's accounts, whose calls carry the given headers and token;
     * isconsent tells whether the customer has given consent.
     */
    public static InvestmentThemeFragment newInstance(HashMap<String, HashMap<String, String>> p1Headers,
                                                      Map<String, String> accounts, String cbtoken, boolean isconsent) {
        InvestmentThemeFragment fragment = new InvestmentThemeFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_HEADERS, p1Headers);
        args.putSerializable(ARG_ACCOUNTS, accounts != null ? new HashMap<>(accounts) : null);
        args.putString(ARG_CB_TOKEN, cbtoken);
        args.putBoolean(ARG_CONSENT, isconsent);
        fragment.setArguments(args);
        return fragment;
    }
}
