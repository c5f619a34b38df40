/*
 * Lists the funds of one search tab. On view creation it reads the tab and tile ids from its
 * arguments, sends a fund search through the hybrid manager, and fills two parallel lists from the
 * answer. The name list backs the list view, and the JSON list at the same position gives the ISIN
 * for a tapped row, with the account id from the same answer. retrieveFunds can be called again to
 * reload the tab.
 */
package com.lorsatix.sg.funds.fundsearch;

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

import com.lorsatix.sg.funds.details.FundInfoActivity;
import com.lorsatix.sg.solvaza.models.iwfunds.fundsearch.RetrieveFundAccounts;
import com.lorsatix.sg.syviro.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import hybrid.HybridCallback;
import hybrid.HybridManager;
import hybrid.ServiceParamsBuilder;

/**
 * One tab of the funds search: the funds of its tab id, asked for through the hybrid layer's fund
 * search and listed by name; a tapped fund opens its details.
 */
public class FundSearchListFragment extends Fragment {

    /** The hybrid screen id of the fund search. */
    private static final short FUND_SEARCH = 430;

    /**
     * Argument keys written by newInstance; onCreateView reads back the tab and tile ids.
     */
    private static final String ARG_ACCOUNTS = "fundAccounts";
    private static final String ARG_TAB_ID = "tabId";
    private static final String ARG_TILE_ID = "tileId";

    /**
     * Kept in step: entry i of fundNames is the name of entry i of funds, so a row position
     * indexes both lists.
     */
    private final List<String> fundNames = new ArrayList<>();
    private final List<JSONObject> funds = new ArrayList<>();
    /** The customer's funds account the bank answered with the list. */
    private String accountId;
    private ArrayAdapter<String> adapter;
    private TextView emptyView;
    private String tabId;
    private String tileId;

    public static FundSearchListFragment newInstance(RetrieveFundAccounts fundAccounts, String tabId, String tileId) {
        FundSearchListFragment fragment = new FundSearchListFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_ACCOUNTS, fundAccounts);
        args.putString(ARG_TAB_ID, tabId);
        args.putString(ARG_TILE_ID, tileId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fund_search_list, container, false);
        if (getArguments() != null) {
            tabId = getArguments().getString(ARG_TAB_ID);
            tileId = getArguments().getString(ARG_TILE_ID);
        }
        // The adapter wraps fundNames itself, so the callback changes that list in place and then
        // notifies the adapter instead of giving it a new list.
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, fundNames);
        ListView listView = view.findViewById(R.id.lv_fund_search);
        emptyView = view.findViewById(R.id.tv_fund_search_empty);
        listView.setAdapter(adapter);
        // The empty view shows whenever fundNames is empty: before the first answer arrives, and
        // after an answer without any named funds.
        listView.setEmptyView(emptyView);
        // A fund without an isin key still opens, with optString's default value, and accountId is
        // whatever the latest answer held.
        listView.setOnItemClickListener((parent, row, position, id) -> startActivity(FundInfoActivity.createIntent(
                getActivity(), funds.get(position).optString("isin"), accountId, fundNames.get(position))));
        retrieveFunds();
        return view;
    }

    /**
     * Asks again for the funds of this tab; the list shows them when the answer arrives.
     */
    public void retrieveFunds() {
        // Without an attached activity there is no context to send the request with, so the call
        // returns without asking.
        if (getActivity() == null) {
            return;
        }
        Hashtable<String, String> request = new Hashtable<>();
        // A null id is left out, because Hashtable rejects null values.
        if (tabId != null) {
            request.put("tabId", tabId);
        }
        if (tileId != null) {
            request.put("tileId", tileId);
        }
        Hashtable params = ServiceParamsBuilder.getInstance().buildSearchParams(FUND_SEARCH, request);
        HybridManager.getInstance().sendRequest(getActivity(), FUND_SEARCH, params, fundsCallback, null);
    }

    private final HybridCallback fundsCallback = new HybridCallback() {
        @Override
        public void onDataReceived(short screenId, Hashtable params, JSONObject apiResult, Hashtable appState) {
            fundNames.clear();
            funds.clear();
            // A missing answer or key gives a null accountId and no funds, so the tab falls back
            // to its empty view.
            accountId = apiResult == null ? null : apiResult.optString("accountId", null);
            JSONArray list = apiResult == null ? null : apiResult.optJSONArray("fundList");
            if (list != null) {
                for (int i = 0; i < list.length(); i++) {
                    JSONObject fund = list.optJSONObject(i);
                    // A fund without a name is skipped in both lists at once, which keeps their
                    // positions aligned.
                    if (fund != null && fund.optString("fundName").length() > 0) {
                        fundNames.add(fund.optString("fundName"));
                        funds.add(fund);
                    }
                }
            }
            // retrieveFunds is public and may run before onCreateView builds the adapter; the
            // filled lists then show once the adapter is created over them.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    };
}
