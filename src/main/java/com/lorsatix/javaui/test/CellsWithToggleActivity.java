/*
 * Shows the same toggle-cell layout as CellWithToggleActivity, with its action bar reported as
 * disabled. The cell is looked up, but no switch listener is attached to it.
 */
package com.lorsatix.javaui.test;

import android.os.Bundle;

import com.lorsatix.javaui.CellWithToggle;
import res.LayoutIds;
import res.ViewIds;

public class CellsWithToggleActivity extends TestBaseActivity{

    @Override
    public boolean isActionBarEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast assumes that the view with this id is a CellWithToggle; any other view type
        // would throw ClassCastException.
        CellWithToggle label = (CellWithToggle)findViewById(ViewIds.cells_with_toggle_test);

    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.activity_cell_with_toggle;
    }

}
