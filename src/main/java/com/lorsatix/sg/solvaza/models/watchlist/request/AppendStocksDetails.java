package com.lorsatix.sg.solvaza.models.watchlist.request;

import com.google.gson.annotations.SerializedName;

/**
 * The stock to append to a watchlist; sent as a JSON string inside
 * {@link ManageWatchListDetailsRequest}.
 */
public class AppendStocksDetails {

    @SerializedName("stockCode")
    private String stockCode;

    @SerializedName("exchangeCode")
    private String exchangeCode;

    @SerializedName("watchlistName")
    private String watchlistName;

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public void setExchangeCode(String exchangeCode) {
        this.exchangeCode = exchangeCode;
    }

    public void setWatchlistName(String watchlistName) {
        this.watchlistName = watchlistName;
    }
}
