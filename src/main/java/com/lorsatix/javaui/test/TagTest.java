/*
 * Shows a GradientCircle from the tag test layout and sets a sample name on it, with the further
 * arguments 32.0f and true.
 */
package com.lorsatix.javaui.test;

import android.os.Bundle;

import com.lorsatix.ui.widgets.GradientCircle;
import res.ViewIds;
import res.LayoutIds;

public class TagTest extends TestBaseActivity {

    @Override
    public int getLayoutResId() {
        return LayoutIds.activity_tag_test;
    }

    @Override
    public boolean isActionBarEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        final GradientCircle bm;
        super.onCreate(savedInstanceState);
        // The cast requires the view with id cir to be a GradientCircle. The lookup must follow
        // super.onCreate, which sets the layout.
        bm = (GradientCircle) findViewById(ViewIds.cir);
        bm.setName("Robin Sample", 32.0f, true);
    }
}
