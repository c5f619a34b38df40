/*
 * Shows the single list item with description layout, without an action bar and with no behaviour
 * added.
 */
package com.lorsatix.javaui.test;

import res.LayoutIds;

public class ListItemSingleWithDescTest extends TestBaseActivity {
    @Override
    public int getLayoutResId() {
        return LayoutIds.list_item_single_with_desc;
    }

    @Override
    public boolean isActionBarEnabled() {
        return false;
    }
}
