/*
 * Screen where the user types a search string and picks one matching fund name or fund house name,
 * which is returned to the caller as the activity result. onCreation builds the list, reads the
 * search type and account details from the intent extras, wires up the search bar and sets up the
 * toolbar. Each edit restarts a one-second timer. When the timer fires with non-empty text,
 * sendQuery sends the request through IWFundsNavController, and the HybridCallback fills the
 * adapter from the response. argsList, the adapter, the RecyclerView and the message holder are
 * shared by these callbacks, which switch between the result list and the no-results message.
 */
package com.lorsatix.sg.funds;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import brand.BrandType;

import com.lorsatix.android.solvaza.components.DBSToolBar;
import com.lorsatix.sg.funds.adapter.FundTypeSearchAdapter;
import com.lorsatix.sg.funds.parser.InvestFundsParser;
import com.lorsatix.sg.funds.utils.IWFundsNavController;
import com.lorsatix.sg.iwapplib.base.BaseActivity;
import com.lorsatix.sg.iwapplib.base.WealthBaseActivity;
import com.lorsatix.sg.solvaza.models.iwfunds.search.FundTypeSearchResponse;

import decoration.SpacingItemDecoration;

import hybrid.HybridCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import logging.Logger;

import org.json.JSONObject;

import app.common.util.CommonUtils;

/**
 * Activity to search for funds by name or fund house names
 */
public class FundtypeFilterActivity extends WealthBaseActivity {

    public static final String TAG = "FundtypeFilterActivity";
    /**
     * TAG labels log lines. The BUNDLE_KEY_ values are read from the launching intent in
     * getBundleData, and SELECTED_SEARCH_ITEM names the extra that carries the chosen item back to
     * the caller.
     */
    public static final String BUNDLE_KEY_FUND_TYPE = "selected_fund_type";
    public static final String SELECTED_SEARCH_ITEM = "selected_search_item";
    public static final String BUNDLE_KEY_ACCOUNT_TYPE = "account_type";
    public static final String BUNDLE_KEY_ACCOUNT_ID = "account_id";


    private DBSToolBar dbsToolBar;
    EditText searchBar;
    LinearLayout llMessageHolder;
    RecyclerView recyclerView;
    FundTypeSearchAdapter adapter;
    Bundle bundle;
    List<String> argsList;
    /**
     * Sent as the request's type field, and also decides which response field is split into
     * results.
     */
    int isFundType = 0; //1 for FHSearch - 0 for FNSearch
    ImageView imageViewCloseSearch;

    String accountType = "";
    String accountId = "";

    /**
     * Tapping a result ends the screen with that value as its result.
     */
    FundTypeSearchAdapter.onItemSelect listenerSearchItem = new FundTypeSearchAdapter.onItemSelect() {
        @Override
        public void onItemSelected(String value) { switchToPurchaseScreen(value); }
    };


    HybridCallback listener = new HybridCallback() {
        @Override
        public void onDataReceived(short UUID, Hashtable headerHashtable, JSONObject message, Hashtable errorHashtable) {
            Logger.print(message.toString());
            // A response that arrives after the search bar was cleared is ignored, so it cannot
            // refill a list the text watcher has just emptied.
            if (searchBar.getEditableText().length() == 0) {
                return;
            }
            FundTypeSearchResponse data = InvestFundsParser.parserFundTypeSearchResult(message.toString());
            if (data != null) {
                Logger.d(TAG, "Respose is not null");
                // Starts empty so that, when the chosen field is blank, the adapter receives an
                // empty list and the no-results message is shown.
                argsList = new ArrayList<>();

                if (isFundType == 0) { //0 FundType : FundName
                    Logger.d(TAG, "FundType : FundName");

                    if (!TextUtils.isEmpty(data.getFundNames())) {
                        // Results arrive as one string joined by this delimiter; for example,
                        // "Alpha Fund@#@#Beta Fund" becomes two entries. Arrays.asList returns a
                        // fixed-size list backed by the array.
                        String[] values = data.getFundNames().split("@#@#");
                        argsList = Arrays.asList(values);
                        Logger.d(TAG, "Values:" + Arrays.toString(values));
                    }
                } else { //1 - FundHouse
                    Logger.d(TAG, "FundType : FundHouse");
                    if (!TextUtils.isEmpty(data.getFundHouses())) {
                        String[] values = data.getFundHouses().split("@#@#");
                        argsList = Arrays.asList(values);
                        Logger.d(TAG, "Values:" + Arrays.toString(values));
                    }
                }

                adapter.setUpdateData(argsList);
                adapter.notifyDataSetChanged();

                // This first visibility choice is always overwritten by the check on the adapter's
                // filtered results below, which decides what the user finally sees.
                if(argsList.size() == 0) {
                    Logger.d(TAG, "Values has zero");
                    recyclerView.setVisibility(View.GONE);
                    llMessageHolder.setVisibility(View.VISIBLE);
                } else{
                    Logger.d(TAG, "Values has something");
                    recyclerView.setVisibility(View.VISIBLE);
                    llMessageHolder.setVisibility(View.GONE);
                }

                if(adapter.getResultsFiltered().size() == 0) {
                    Logger.d(TAG, "Adapter Values has zero");
                    recyclerView.setVisibility(View.GONE);
                    llMessageHolder.setVisibility(View.VISIBLE);
                } else{
                    Logger.d(TAG, "Adapter Values has something");
                    recyclerView.setVisibility(View.VISIBLE);
                    llMessageHolder.setVisibility(View.GONE);
                }

            } else {
                // A response the parser cannot turn into data is shown the same way as an empty
                // result.
                Logger.d(TAG, "Respose is null");
                recyclerView.setVisibility(View.GONE);
                llMessageHolder.setVisibility(View.VISIBLE);
            }
        }
    };


    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // The cast holds because this listener is set only on the search action button.
            Button button = (Button) view;
            if (button.getId() == R.id.search_action_btn) {
                // The button shows the cross icon only while there is text, so a tap clears the
                // search. The text watcher then empties the list, and when the timer fires it
                // finds no text to query.
                if (button.getText().equals(getString(R.string.cross_icon_font_str))) {
                    searchBar.setText("");
                    // To reset
                    searchBar.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                }
            }

        }

    };

    /**
     * Created without a looper argument, so it posts to the thread that constructs the activity.
     */
    final Handler mHandler = new Handler();
    /**
     * Fires one second after the last edit. The length check stops a cleared bar from sending a
     * query.
     */
    Runnable userStoppedTyping = new Runnable() {
        @Override
        public void run() {
            if (searchBar.getEditableText().length() >= 1) {
                sendQuery(searchBar.getText().toString());
            }
        }
    };

    @Override
    public void onCreation(Bundle bundle, PersistableBundle persistableBundle) {
        setContentView(R.layout.activity_fundtype_filter, BaseActivity.HeaderType.HEADER_COMMON_TYPE_NATIVE, DBSToolBar.Style.LEFT_CARET);
        // Must exist before getViews runs, because the adapter is constructed with this list.
        argsList = new ArrayList<>();
        getViews();
        getBundleData();
        setSearchViews();
        setDBSToolBar();
    }

    @Override
    public void onToolBarLeftButtonClick() {
        super.onToolBarLeftButtonClick();
    }

    /**
     * Reads the extras without a null check, so the launching intent must carry extras. Keys that
     * are absent keep the defaults of 0 and empty strings.
     */
    private void getBundleData() {
        bundle = getIntent().getExtras();

        if(bundle.containsKey(BUNDLE_KEY_FUND_TYPE)) {
            isFundType = bundle.getInt(BUNDLE_KEY_FUND_TYPE);
        }

        if(bundle.containsKey(BUNDLE_KEY_ACCOUNT_TYPE)) {
            accountType = bundle.getString(BUNDLE_KEY_ACCOUNT_TYPE);
        }

        if(bundle.containsKey(BUNDLE_KEY_ACCOUNT_ID)) {
            accountId = bundle.getString(BUNDLE_KEY_ACCOUNT_ID);
        }
    }

    private void getViews() {
        imageViewCloseSearch = findViewById(R.id.imageView_Close);
        recyclerView = findViewById(R.id.recyclerViewFundType);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new FundTypeSearchAdapter(this, argsList);


        recyclerView.addItemDecoration(new SpacingItemDecoration(this));

        recyclerView.setAdapter(adapter);
        adapter.setListener(listenerSearchItem);
        llMessageHolder = findViewById(R.id.llMessageHolder);
    }

    private void setDBSToolBar() {
        dbsToolBar = findViewById(R.id.toolbar);
        dbsToolBar.setup(getString(R.string.native_app_text_funds_searchCaps), DBSToolBar.Style.LEFT_CARET, this);
    }

    private void setSearchViews() {
        searchBar = findViewById(R.id.seach_edit_price_alerts);
        CommonUtils.clearInputFilters(searchBar, BrandType.DEFAULT);

        searchBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The icon text set here is what the click listener compares against to decide
                // whether a tap clears the bar.
                Button btnSearch = findViewById(R.id.search_action_btn);

                if (s.length() >= 1) {
                    btnSearch.setText(getResources().getString(R.string.cross_icon_font_str));
                    btnSearch.setTextSize(18);
                } else {
                    btnSearch.setText(getResources().getString(R.string.search_icon_font_str));
                    btnSearch.setTextSize(25);
                }

                // Clearing the text empties the list at once instead of waiting for a query.
                if (searchBar.getEditableText().length() == 0) {

                    adapter.setUpdateData(null);
                    adapter.notifyDataSetChanged();
                }

                // Dropping pending callbacks before posting means only the last edit in a burst
                // triggers a query. For example, typing "abc" quickly sends a single query for
                // "abc", one second after the "c".
                mHandler.removeCallbacksAndMessages(null);
                mHandler.postDelayed(userStoppedTyping, 1000);
                searchBar.requestFocus();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Also empties the list as soon as the text becomes empty, before afterTextChanged
                // runs.
                if (s.length() <= 0) {
                    adapter.setUpdateData(null);
                    adapter.notifyDataSetChanged();
                }
            }
        });

        searchBar.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Masking keeps only the action bits of actionId. Next and Done both drop focus
                // and hide the keyboard, and returning true for every action consumes the event.
                switch (actionId & EditorInfo.IME_MASK_ACTION) {
                    case EditorInfo.IME_ACTION_NEXT:
                        Logger.trace(TAG, "IME_ACTION_NEXT");
                        searchBar.clearFocus();
                        CommonUtils.hideKeyboard(FundtypeFilterActivity.this);
                        break;

                    case EditorInfo.IME_ACTION_DONE:
                        Logger.trace(TAG, "IME_ACTION_DONE");
                        searchBar.clearFocus();
                        CommonUtils.hideKeyboard(FundtypeFilterActivity.this);
                        break;

                    default:
                        break;
                }
                return true;
            }
        });


        Button buttonSearch = findViewById(R.id.search_action_btn);
        buttonSearch.setOnClickListener(clickListener);
    }


    /**
     * Builds the request body from the current search type and account values. Hashtable rejects
     * null values, so accountType and accountId must be non-null; their empty-string defaults
     * cover the case where the extras lack them.
     */
    private void sendQuery(String query) {
        if (!query.isEmpty()) {
            Hashtable<String, String> reqBody = new Hashtable<>();
            reqBody.put("type", String.valueOf(isFundType));
            reqBody.put("accountType", accountType);
            reqBody.put("accountId", accountId);
            reqBody.put("searchString", query);
            IWFundsNavController.getFilterResults(FundtypeFilterActivity.this, reqBody, listener);
        } else {
            Logger.d(TAG, "Search Text is Empty");
        }
    }

    /**
     * Returns the launching intent itself as the result, with the chosen value added under
     * SELECTED_SEARCH_ITEM, and closes the screen.
     */
    private void switchToPurchaseScreen(String selectedString) {
        Intent intent = getIntent();
        intent.putExtra(SELECTED_SEARCH_ITEM, selectedString);
        setResult(RESULT_OK,intent);
        finish();
    }

}
