/*
 * Shows the single list item layout with no action bar and no behaviour added here.
 */
package com.lorsatix.javaui.test;

import res.LayoutIds;

public class ListItemSingleTest extends TestBaseActivity {
    @Override
    public int getLayoutResId() {
        return LayoutIds.list_item_single;
    }

    @Override
    public boolean isActionBarEnabled() {
        return false;
    }
}
