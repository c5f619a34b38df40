package com.lorsatix.sg.funds.utils;

import android.app.Activity;

import java.util.Hashtable;

import hybrid.HybridCallback;
import hybrid.HybridManager;
import hybrid.ServiceParamsBuilder;

/**
 * The funds screens' requests through the iWealth hybrid layer.
 */
public final class IWFundsNavController {

    /** The hybrid screen id of the fund name / fund house search. */
    private static final short FUND_TYPE_SEARCH = 433;

    private IWFundsNavController() {
    }

    /**
     * Searches fund names (type "0") or fund houses (any other type) for the request's
     * searchString; the answer comes back to callback.
     */
    public static void getFilterResults(Activity activity, Hashtable<String, String> request, HybridCallback callback) {
        Hashtable params = ServiceParamsBuilder.getInstance().buildSearchParams(FUND_TYPE_SEARCH, request);
        HybridManager.getInstance().sendRequest(activity, FUND_TYPE_SEARCH, params, callback, null);
    }
}
