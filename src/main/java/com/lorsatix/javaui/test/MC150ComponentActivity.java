/*
 * Shows a HeaderExtendedFilterResult header, typed from the "type" intent extra, and wires its
 * delete button to clear the search.
 */
package com.lorsatix.javaui.test;

import android.os.Bundle;
import android.view.View;

import com.lorsatix.javaui.HeaderExtendedFilterResult;
import res.ViewIds;
import res.LayoutIds;

public class MC150ComponentActivity extends TestBaseActivity {
    @Override
    public int getLayoutResId() {
        return LayoutIds.activity_mc150_component;
    }

    @Override
    public boolean isActionBarEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Declared final so the anonymous click listener below can capture it.
        final HeaderExtendedFilterResult headerSearch;
        super.onCreate(savedInstanceState);
        headerSearch = (HeaderExtendedFilterResult) findViewById(ViewIds.header_search);
        headerSearch.setType(getIntent().getIntExtra("type", 0));
        // Each delete-button click calls clearSearch on the same header instance captured here,
        // after setType has already run.
        headerSearch.setOnClickForDeleteBtn(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                headerSearch.clearSearch();
            }
        });

    }
}
