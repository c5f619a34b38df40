/*
 * Shows a full-width search bar without an action bar and wires its delete button so that tapping
 * it clears the entered text.
 */
package com.lorsatix.javaui.test;

import android.os.Bundle;
import android.view.View;

import com.lorsatix.javaui.FullWidthSearchBar;
import res.LayoutIds;
import res.ViewIds;

public class FullWidthSearchBarActivity extends TestBaseActivity {

    @Override
    public int getLayoutResId() {
        return LayoutIds.activity_full_width_search_bar;
    }

    @Override
    public boolean isActionBarEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Declared final so the anonymous click listener below can reach it to clear the text.
        final FullWidthSearchBar searchBar = findViewById(ViewIds.full_width_search_bar);
        searchBar.setOnClickForDeleteBtn(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchBar.clearText();
            }
        });
    }
}
