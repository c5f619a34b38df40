/*
 * Displays a MoreComponent and gives it a fixed sample name, passing the component itself as the
 * first argument to setName.
 */
package com.lorsatix.javaui.test;

import android.os.Bundle;

import com.lorsatix.javaui.MoreComponent;
import res.ViewIds;
import res.LayoutIds;

public class MoreComponentActivity extends TestBaseActivity {

    @Override
    public int getLayoutResId() {
        return LayoutIds.activity_more_component;
    }

    @Override
    public boolean isActionBarEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        MoreComponent mlc;
        super.onCreate(savedInstanceState);
        // This must run after super.onCreate has set the content view, or the lookup finds nothing
        // to cast.
        mlc = (MoreComponent) findViewById(ViewIds.more);
        mlc.setName(mlc, "Sam Placeholder");
    }

}
