/*
 * Read by Gson from the annotated keys into a list of nested WatchList objects, each exposed
 * through getters only.
 */
package com.lorsatix.sg.solvaza.models.watchlist.model.watchlistdetails;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

import java.util.List;

/**
 * The customer's watchlists and the stocks in each.
 */
public class WatchListDetails extends BaseResponse {
    @SerializedName("watchLists")
    private List<WatchList> watchLists;

    public List<WatchList> getWatchLists() {
        return watchLists;
    }

    /** One watchlist: its id, name, whether it is the default, and its stocks' codes. */
    public static class WatchList {
        @SerializedName("watchListId")
        private String watchListId;
        @SerializedName("watchListName")
        private String watchListName;
        /**
         * A primitive boolean, so a watchlist whose JSON has no isDefault key reads as false
         * rather than unknown.
         */
        @SerializedName("isDefault")
        private boolean isDefault;
        /**
         * Plain stock codes. The list is null when the key is absent, and nothing here checks for
         * duplicates.
         */
        @SerializedName("stocks")
        private List<String> stocks;

        public String getWatchListId() {
            return watchListId;
        }

        public String getWatchListName() {
            return watchListName;
        }

        public boolean isDefault() {
            return isDefault;
        }

        public List<String> getStocks() {
            return stocks;
        }
    }
}
