/*
 * Shows the Currency view from its layout, configured by the integer "type" extra of the intent
 * that launched the activity.
 */
package com.lorsatix.javaui.test;

import android.os.Bundle;

import com.lorsatix.javaui.Currency;
import res.ViewIds;
import res.LayoutIds;

public class MC112ComponentActivity extends TestBaseActivity {

    @Override
    public int getLayoutResId() {
        return LayoutIds.activity_mc112_component;
    }

    @Override
    public boolean isActionBarEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Currency currency;
        super.onCreate(savedInstanceState);
        // The cast holds only if the layout's view with this id is a Currency. A missing "type"
        // extra falls back to 0.
        currency = (Currency) findViewById(ViewIds.mc112_currency);
        currency.setType(getIntent().getIntExtra("type", 0));

    }
}
