package com.lorsatix.sg.solvaza.models.watchlist.request;

/**
 * Request for the customer's watchlists and the stocks in each.
 */
public class RetrieveWatchListDetailsRequest {
}
