package com.lorsatix.javaui.test;

import android.os.Bundle;

import res.LayoutIds;
import com.lorsatix.javaui.List;
import res.ViewIds;

public class MC110ComponentActivity extends TestBaseActivity {

    @Override
    public int getLayoutResId() {
        return LayoutIds.activity_mc110_component;
    }

    @Override
    public boolean isActionBarEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // List here is the com.lorsatix.javaui widget, not java.util.List. The type is 0 when the extra
        // is missing.
        final List list = findViewById(ViewIds.mc1110_component);
        list.setType(getIntent().getIntExtra("type", 0));

        list.setTextValue("All");
    }
}
