/*
 * A test screen for CellWithToggle that shows a long Toast reading "Changed" on every switch
 * change. This gives visible confirmation that the cell forwards its switch events to the listener
 * set through setSwitchListener.
 */
package com.lorsatix.javaui.test;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.lorsatix.javaui.CellWithToggle;
import res.LayoutIds;
import res.ViewIds;

public class CellWithToggleActivity extends TestBaseActivity {

    @Override
    public boolean isActionBarEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CellWithToggle label = (CellWithToggle)findViewById(ViewIds.cells_with_toggle_test);
        label.setSwitchListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The application context is used for the Toast, and the new checked state is not
                // shown.
                Toast.makeText(CellWithToggleActivity.this.getApplicationContext(), "Changed", Toast.LENGTH_LONG).show();
            }
        });

    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.activity_cell_with_toggle;
    }
}
