package com.lorsatix.stocks.ui.stocks;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

/**
 * The stocks landing of the stocks SDK, in the host's container.
 */
public class StocksFragment extends Fragment {

    public static final String ARG_CUSTOMER_ID = "customerId";
    public static final String ARG_TRACE_ID = "traceId";
    public static final String ARG_COMMON_ORIGIN = "commonOrigin";
    public static final String ARG_ACCOUNT_DETAILS = "accountDetails";

    /**
     * A new landing with the given arguments (none when null).
     */
    public static StocksFragment newInstance(Bundle args) {
        StocksFragment fragment = new StocksFragment();
        fragment.setArguments(args != null ? new Bundle(args) : new Bundle());
        return fragment;
    }

    /**
     * Takes the customer's current session details, which the landing's next load uses.
     */
    public void refresh(Context context, String customerId, String traceId, Map<String, String> commonOrigin,
                        Map<String, String> accountDetails) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        args.putString(ARG_CUSTOMER_ID, customerId);
        args.putString(ARG_TRACE_ID, traceId);
        args.putSerializable(ARG_COMMON_ORIGIN, commonOrigin != null ? new HashMap<>(commonOrigin) : null);
        args.putSerializable(ARG_ACCOUNT_DETAILS, accountDetails != null ? new HashMap<>(accountDetails) : null);
        if (getArguments() == null && !isStateSaved()) {
            setArguments(args);
        }
    }
}
