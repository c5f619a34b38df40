/*
 * Shows a summary component whose type is read from the intent's "type" extra.
 */
package com.lorsatix.javaui.test;

import android.os.Bundle;

import res.LayoutIds;
import com.lorsatix.javaui.Summary;
import res.ViewIds;

public class MC111ComponentActivity extends TestBaseActivity {

    @Override
    public int getLayoutResId() {
        return LayoutIds.activity_mc111_component;
    }

    @Override
    public boolean isActionBarEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Summary summary = findViewById(ViewIds.mc111_component);
        // A missing extra gives type 0.
        summary.setType(getIntent().getIntExtra("type", 0));
    }
}
