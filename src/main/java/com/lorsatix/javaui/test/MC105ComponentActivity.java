/*
 * Shows a divider component whose type is read from the intent's "type" extra and falls back to 0
 * when that extra is missing.
 */
package com.lorsatix.javaui.test;

import android.os.Bundle;

import com.lorsatix.javaui.Divider;
import res.LayoutIds;
import res.ViewIds;

public class MC105ComponentActivity extends TestBaseActivity {

    @Override
    public int getLayoutResId() {
        return LayoutIds.activity_mc105_component;
    }

    @Override
    public boolean isActionBarEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Divider divider = findViewById(ViewIds.mc105_component);
        divider.setType(getIntent().getIntExtra("type", 0));
    }
}
