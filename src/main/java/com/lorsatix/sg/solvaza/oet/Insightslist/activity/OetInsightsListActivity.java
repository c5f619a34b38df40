package com.lorsatix.sg.solvaza.oet.Insightslist.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The insights on one research tag: the investment view opens it with the tag's label
 * ("INVESTMENT_VIEW_TAG_LABEL") and value ("INVESTMENT_VIEW_TAG_VALUE").
 */
public class OetInsightsListActivity extends AppCompatActivity {
}
