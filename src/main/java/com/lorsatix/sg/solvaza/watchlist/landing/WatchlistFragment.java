package com.lorsatix.sg.solvaza.watchlist.landing;

import androidx.fragment.app.Fragment;

/**
 * The landing page of the customer's watchlists.
 */
public class WatchlistFragment extends Fragment {
}
