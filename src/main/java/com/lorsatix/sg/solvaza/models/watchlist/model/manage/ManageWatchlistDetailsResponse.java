package com.lorsatix.sg.solvaza.models.watchlist.model.manage;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The answer to a change of a watchlist (a stock appended, the default watchlist set); its status
 * code tells whether the change was made.
 */
public class ManageWatchlistDetailsResponse extends BaseResponse {
}
