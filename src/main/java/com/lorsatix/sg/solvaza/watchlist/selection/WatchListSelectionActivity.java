/*
 * Loads the watchlists of the account named in ACCOUNT_SYSGEN_ID through the presenter, which
 * answers with showWatchListDetails. A tapped row either adds the stock straight away or first
 * asks the presenter to change the default. In the second case the row's id is held in
 * pendingWatchListId until onDefaultWatchlistChanged confirms that id, and only then is the stock
 * added. onStockAdded shows the status message and reloads the lists, so the stock counts update.
 */
package com.lorsatix.sg.solvaza.watchlist.selection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorsatix.sg.solvaza.base.WealthAppBaseActivity;
import com.lorsatix.sg.solvaza.models.watchlist.model.manage.ManageWatchlistDetailsResponse;
import com.lorsatix.sg.solvaza.models.watchlist.model.watchlistdetails.WatchListDetails;
import com.lorsatix.sg.solvaza.models.watchlist.request.RetrieveWatchListDetailsRequest;
import com.lorsatix.sg.syviro.R;

import app.watchlist.selection.WatchListSelectionPresenterImpl;
import app.watchlist.selection.WatchListSelectionView;
import flags.FeatureFlagProvider;

/**
 * The screen where the customer picks the watchlist a stock goes into, run by its
 * WatchListSelectionPresenter: it lists the customer's watchlists (each with its stock count, the
 * default one marked); a tapped watchlist gets the stock, and with "make it my default" ticked it
 * is first made the default. Nothing in the app opens it: the intent's extras (the
 * stock, its exchange, the portfolio's account) are the presenter's arguments.
 */
public class WatchListSelectionActivity extends WealthAppBaseActivity<WatchListSelectionPresenterImpl>
        implements WatchListSelectionView {

    public FeatureFlagProvider flagProvider;
    /**
     * The id of the watchlist whose default change was requested. The stock is added to it once
     * the change is confirmed, and the field is null otherwise.
     */
    private String pendingWatchListId;

    public static Intent createIntent(Context context, String stockCode, String exchangeCode, String sysGenId) {
        return new Intent(context, WatchListSelectionActivity.class)
                .putExtra("STOCK_CODE", stockCode)
                .putExtra("EXCHANGE_CODE", exchangeCode)
                .putExtra("ACCOUNT_SYSGEN_ID", sysGenId);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_watchlist_selection;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle bundle) {
        setupToolBar(getString(R.string.watchlist_selection_title), LeftButtonType.BACK);
        loadWatchLists();
    }

    private void loadWatchLists() {
        RetrieveWatchListDetailsRequest request = new RetrieveWatchListDetailsRequest();
        request.setAccountSysgenId(getIntent().getStringExtra("ACCOUNT_SYSGEN_ID"));
        presenter.loadWatchListDetails(request);
    }

    @Override
    public void showWatchListDetails(WatchListDetails watchListDetails) {
        LinearLayout list = findViewById(R.id.ll_watchlists);
        // Cleared first because each reload calls this again; without it the rows would pile up.
        list.removeAllViews();
        // A null list leaves the screen with no rows.
        if (watchListDetails.getWatchLists() == null) {
            return;
        }
        for (WatchListDetails.WatchList watchList : watchListDetails.getWatchLists()) {
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_watchlist_selection, list, false);
            // A watchlist with a null stock list counts as 0.
            int count = watchList.getStocks() == null ? 0 : watchList.getStocks().size();
            row.setText(getString(watchList.isDefault() ? R.string.watchlist_row_default : R.string.watchlist_row,
                    watchList.getWatchListName(), count));
            row.setOnClickListener(v -> onWatchListSelected(watchList));
            list.addView(row);
        }
    }

    private void onWatchListSelected(WatchListDetails.WatchList watchList) {
        String sysGenId = getIntent().getStringExtra("ACCOUNT_SYSGEN_ID");
        // A ticked box on a watchlist that is already the default skips the default change and
        // adds the stock directly.
        if (((CheckBox) findViewById(R.id.cb_watchlist_default)).isChecked() && !watchList.isDefault()) {
            pendingWatchListId = watchList.getWatchListId();
            presenter.setDefaultWatchlist(watchList.getWatchListId(), sysGenId, watchList.getWatchListName());
        } else {
            addStock(watchList.getWatchListId(), watchList.getWatchListName());
        }
    }

    private void addStock(String watchListId, String name) {
        presenter.addStocksToWatchlist(getIntent().getStringExtra("STOCK_CODE"), name,
                getIntent().getStringExtra("EXCHANGE_CODE"), getIntent().getStringExtra("ACCOUNT_SYSGEN_ID"), watchListId);
    }

    @Override
    public void onStockAdded(ManageWatchlistDetailsResponse manageDetails) {
        ((TextView) findViewById(R.id.tv_watchlist_result)).setText(manageDetails.getStatusMsg());
        loadWatchLists();
    }

    @Override
    public void onDefaultWatchlistChanged(String watchListId, String name) {
        // Only the id of the most recent ticked tap triggers the add. If a second watchlist is
        // tapped before the first confirmation, the first confirmation adds nothing.
        if (watchListId.equals(pendingWatchListId)) {
            // Cleared before adding, so a repeated callback for the same id does not add the stock
            // twice.
            pendingWatchListId = null;
            addStock(watchListId, name);
        }
    }
}
