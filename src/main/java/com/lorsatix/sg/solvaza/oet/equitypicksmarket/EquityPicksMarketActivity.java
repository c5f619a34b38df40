package com.lorsatix.sg.solvaza.oet.equitypicksmarket;

import androidx.appcompat.app.AppCompatActivity;

/**
 * All of the bank's equity picks by market ("EQUITY_PICKS_SG", "EQUITY_PICKS_GBL" of the intent).
 * Only the intent that opens it is in the first commit.
 */
public class EquityPicksMarketActivity extends AppCompatActivity {
}
