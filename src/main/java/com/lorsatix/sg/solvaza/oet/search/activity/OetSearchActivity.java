/*
 * Each edit of the search box starts a security search for the trimmed text, and an empty query
 * clears the list without a network call. Results from the presenter replace the adapter's items,
 * and a no-result label appears when the list is null or empty. Tapping a row builds an
 * initiate-trade request from the security's market, asset code and currency, and the presenter's
 * answer opens EquityInfoActivity with the returned security details. Both requests read the
 * account from the same "data" intent extra, so the trade starts from the account that was
 * searched.
 */
package com.lorsatix.sg.solvaza.oet.search.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.sg.solvaza.base.WealthAppBaseActivity;
import com.lorsatix.sg.solvaza.models.common.request.InitiatePlaceTradeRequest;
import com.lorsatix.sg.solvaza.models.oet.search.model.Security;
import com.lorsatix.sg.solvaza.models.oet.search.request.SecuritySearchRequest;
import com.lorsatix.sg.solvaza.models.oet.search.response.SecuritySearchResponse;
import com.lorsatix.sg.solvaza.models.oet.trade.response.InitiatePlaceTradeResponse;
import com.lorsatix.sg.solvaza.models.watchlist.model.manage.ManageWatchlistDetailsResponse;
import com.lorsatix.sg.solvaza.oet.equityinfo.EquityInfoActivity;
import com.lorsatix.sg.syviro.R;

import searchresults.SecuritySearchAdapter;
import trade.TradePresenter;
import trade.TradeView;
import traderequest.SecurityKeyFactory;

/**
 * The native stock search of the trade tab, run by its TradePresenter: the trade
 * tab opens it with the portfolio's account ("data"), its number and id; the typed text searches
 * the bank's equities, and a tapped one starts its trade from that account and opens its
 * information page, as the equity picks do.
 */
public class OetSearchActivity extends WealthAppBaseActivity<TradePresenter<TradeView>>
        implements TradeView, SecuritySearchAdapter.OnSecurityClickListener {

    /**
     * Built in setUpActivityUI with this activity as its click listener, so row taps reach
     * onSecuritySelected.
     */
    private SecuritySearchAdapter searchAdapter;
    /**
     * Hidden at the start of every search and shown again only by showSearchResults when nothing
     * comes back.
     */
    private TextView tvNoResult;

    @Override
    public int layoutId() {
        // The ids looked up in setUpActivityUI (tvNoResult, recyclerView, editText_search) must
        // exist in this layout; otherwise findViewById returns null and the calls on those views
        // fail.
        return R.layout.activity_pricealert_search;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle bundle) {
        setupToolBar(getString(R.string.oet_search_title), LeftButtonType.BACK);
        tvNoResult = findViewById(R.id.tvNoResult);
        searchAdapter = new SecuritySearchAdapter(this);
        searchAdapter.setListener(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(searchAdapter);
        ((EditText) findViewById(R.id.editText_search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // afterTextChanged runs after every edit, so each keystroke starts a search, and
                // trimming makes a box holding only spaces count as empty.
                search(editable.toString().trim());
            }
        });
    }

    private void search(String text) {
        // Hiding the label first clears a stale no-result message as soon as the text changes.
        tvNoResult.setVisibility(View.GONE);
        if (text.isEmpty()) {
            // An empty query sends no request and gives the adapter null in place of results.
            searchAdapter.setItems(null);
            return;
        }
        SecuritySearchRequest request = new SecuritySearchRequest();
        // getStringExtra returns null when the "data" extra is absent, and that null is then sent
        // as the account.
        request.setFromAccountSysgenId(getIntent().getStringExtra("data"));
        request.setSecurityCategory("Equity");
        request.setSearchString(text);
        request.setTxnType("PlaceTrade");
        presenter.searchSecurities(request);
    }

    @Override
    public void showSearchResults(SecuritySearchResponse response) {
        // Items are set before the empty check, so an empty answer still replaces the previous
        // list.
        searchAdapter.setItems(response.getSecurities());
        if (response.getSecurities() == null || response.getSecurities().isEmpty()) {
            tvNoResult.setText(R.string.oet_search_no_result);
            tvNoResult.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSecuritySelected(Security security) {
        InitiatePlaceTradeRequest request = new InitiatePlaceTradeRequest();
        // The key is built from market, asset code and currency, with null as the third argument,
        // and then turned into the string the request carries.
        request.setSecurityKey(SecurityKeyFactory.createSecurityKey(security.getSecurityMarket(), security.getAssetCode(),
                null, security.getAssetCurrency()).toString());
        request.setSecurityCategory("Equity");
        request.setTxnType("PlaceTrade");
        // Uses the same account extra as the search, so the trade starts from the account whose
        // equities were listed.
        request.setFromAccountSysgenId(getIntent().getStringExtra("data"));
        presenter.placeTrade(request);
    }

    @Override
    public void showPlaceTradeResponse(InitiatePlaceTradeResponse response) {
        // Only the security details from the response are forwarded, under the
        // "GET_SECURITY_DETAILS" key.
        Intent intent = new Intent(this, EquityInfoActivity.class);
        intent.putExtra("GET_SECURITY_DETAILS", response.getSecurityDetails());
        startActivity(intent);
    }

    /**
     * Required by TradeView; this page does nothing with watchlist details.
     */
    @Override
    public void showWatchlistDetails(ManageWatchlistDetailsResponse getWatchlistDetailsResponse) {
    }
}
