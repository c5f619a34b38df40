/*
 * Shows a TextFields component whose type comes from the "type" intent extra, switching to a
 * second field for some types.
 */
package com.lorsatix.javaui.test;

import android.os.Bundle;
import android.view.View;

import com.lorsatix.javaui.TextFields;
import res.ViewIds;
import res.LayoutIds;

public class MC114ComponentActivity extends TestBaseActivity {

    @Override
    public int getLayoutResId() {
        return LayoutIds.activity_mc114_component;
    }

    @Override
    public boolean isActionBarEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TextFields tf;
        super.onCreate(savedInstanceState);
        tf = (TextFields) findViewById(ViewIds.mc114_field);
        int type = getIntent().getIntExtra("type", 0);
        // For types 3, 4 and 10, the second field is shown and the first is removed from layout
        // with GONE. For example, type 4 calls setType(4) on both fields, while type 0 keeps the
        // layout's visibility and configures only the first field.
        if (type == 4 || type == 10 || type == 3) {
            TextFields tf1 = (TextFields) findViewById(ViewIds.mc114_field1);
            tf1.setVisibility(View.VISIBLE);
            tf.setVisibility(View.GONE);
            tf1.setType(type);
        }
        tf.setType(type);
    }

}
