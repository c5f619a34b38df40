/*
 * Shows a horizontal scroll component whose type is read from the intent's "type" extra.
 */
package com.lorsatix.javaui.test;

import android.os.Bundle;

import com.lorsatix.javaui.HorizontalScrolls;
import res.LayoutIds;
import res.ViewIds;

public class MC102ComponentActivity extends TestBaseActivity {

    @Override
    public int getLayoutResId() {
        return LayoutIds.activity_mc102_component;
    }

    @Override
    public boolean isActionBarEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        HorizontalScrolls scrollList = findViewById(ViewIds.mc102_component);
        // A missing extra gives type 0.
        scrollList.setType(getIntent().getIntExtra("type", 0));
    }
}
