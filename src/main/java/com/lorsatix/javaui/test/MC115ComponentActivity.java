/*
 * Displays a TransferCard and applies the launching intent's "type" extra to it, defaulting to 0
 * when the extra is absent.
 */
package com.lorsatix.javaui.test;

import android.os.Bundle;

import com.lorsatix.javaui.TransferCard;
import res.ViewIds;
import res.LayoutIds;

public class MC115ComponentActivity extends TestBaseActivity {


    @Override
    public int getLayoutResId() {
        return LayoutIds.activity_mc115_component;
    }

    @Override
    public boolean isActionBarEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TransferCard tc;
        super.onCreate(savedInstanceState);
        // The lookup must follow super.onCreate, which sets the content view; before that
        // findViewById finds nothing.
        tc = (TransferCard) findViewById(ViewIds.mc115);
        tc.setType(getIntent().getIntExtra("type", 0));

    }
}
