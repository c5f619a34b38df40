/*
 * Picks one of fourteen navigation and header layouts from the intent's "type" extra and sets it
 * as the content view. getLayoutForType maps types 0 to 13 to layouts and falls back to the
 * bordered navigation bar for anything else. Some types also change the status bar color as a side
 * effect.
 */
package com.lorsatix.javaui.test;

import android.os.Bundle;

import res.ColorIds;
import res.LayoutIds;

public class MC107ComponentActivity extends TestBaseActivity {

    @Override
    public int getLayoutResId() {
        return LayoutIds.activity_mc107_component;
    }

    @Override
    public boolean isActionBarEnabled() {
        return true;
    }

    /**
     * Not a pure lookup: types 4, 5, 7, 8, 11 and 12 recolor the window's status bar, type 4 with
     * the translucent color and the others with black. Calling it therefore changes the window
     * even if the result is not used.
     */
    public int getLayoutForType(final int type) {
        final int result;
        switch (type) {
            case 0:
                result = LayoutIds.navigation_bar_with_border;
                break;
            case 1:
                result = LayoutIds.navigation_bar_without_border;
                break;
            case 2:
                result = LayoutIds.navigation_bar_dashboard_transparent;
                break;
            case 3:
                result = LayoutIds.navigation_bar_dashboard;
                break;
            case 4:
                getWindow().setStatusBarColor(getResources().getColor(ColorIds.translucent));
                result = LayoutIds.header_with_two_tabs_and_logo_transparent;
                break;
            case 5:
                getWindow().setStatusBarColor(getResources().getColor(ColorIds.black));
                result = LayoutIds.navigation_toolbar_transfer;
                break;
            case 6:
                result = LayoutIds.navigation_toolbar_transfer_completion;
                break;
            case 7:
                getWindow().setStatusBarColor(getResources().getColor(ColorIds.black));
                result = LayoutIds.top_navigation_5;
                break;
            case 8:
                getWindow().setStatusBarColor(getResources().getColor(ColorIds.black));
                result = LayoutIds.top_navigation_6;
                break;
            case 9:
                result = LayoutIds.top_navigationbar_darkicon;
                break;
            case 10:
                result = LayoutIds.filter_cross;
                break;
            case 11:
                getWindow().setStatusBarColor(getResources().getColor(ColorIds.black));
                result = LayoutIds.top_navigation;
                break;

            case 12:
                getWindow().setStatusBarColor(getResources().getColor(ColorIds.black));
                result = LayoutIds.top_navigation_4;
                break;
            case 13:
                result = LayoutIds.header_with_two_icons;
                break;


            default:
                // Also reached when the extra is missing, since onCreate passes -1 as the default,
                // which gives the same layout as type 0.
                result = LayoutIds.navigation_bar_with_border;
        }
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces any content view set during super.onCreate with the chosen layout.
        setContentView(getLayoutForType(getIntent().getIntExtra("type", -1)));

    }
}
