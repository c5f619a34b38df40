package com.lorsatix.sg.solvaza.models.watchlist.model.watchlistdetails;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The customer's watchlists and the stocks in each.
 */
public class WatchListDetails extends BaseResponse {
}
