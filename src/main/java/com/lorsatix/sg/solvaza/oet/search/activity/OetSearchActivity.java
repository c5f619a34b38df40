package com.lorsatix.sg.solvaza.oet.search.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The native stock search of the trade tab. Only the intent that opens it (with the portfolio's
 * account, its number and id, and the declaration details) is in the first commit.
 */
public class OetSearchActivity extends AppCompatActivity {
}
