/*
 * Shows the landing page component layout with the action bar turned off and no behaviour of its
 * own.
 */
package com.lorsatix.javaui.test;

import res.LayoutIds;

public class LandingPageComponent extends TestBaseActivity {
    @Override
    public int getLayoutResId() {
        return LayoutIds.landling_page_component;
    }

    @Override
    public boolean isActionBarEnabled() {
        return false;
    }
}
