package com.lorsatix.sg.solvaza.watchlist.selection;

import androidx.appcompat.app.AppCompatActivity;

import flags.FeatureFlagProvider;

/**
 * The screen where the customer picks the watchlist a stock goes into.
 */
public class WatchListSelectionActivity extends AppCompatActivity {

    public FeatureFlagProvider flagProvider;
}
