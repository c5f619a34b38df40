/*
 * Shows a tabbed header with three tabs, each backed by a DummyFragment built from its position
 * and title.
 */
package com.lorsatix.javaui.test;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import res.LayoutIds;
import com.lorsatix.javaui.PageTabs;
import res.ViewIds;

import java.util.ArrayList;
import java.util.List;

public class HeaderPayResult extends TestBaseActivity {

    public List<Fragment> fragments = new ArrayList<Fragment>();
    public PageTabs pageTabs;

    public String[] tabTitles = {"RECENT", "ALL", "FAVOURITES"};

    @Override
    public int getLayoutResId() {
        return LayoutIds.activity_header_pay_transfer;
    }

    @Override
    public boolean isActionBarEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageTabs = (PageTabs) this.findViewById(ViewIds.pageViewWidget);


        // Positions start at 1 while titles are read at i - 1, so i = 1 pairs position 1 with
        // "RECENT" and i = 3 pairs position 3 with "FAVOURITES".
        for (int i = 1; i <= tabTitles.length; i++) {
            fragments.add(DummyFragment.newInstance(i, tabTitles[i - 1]));
        }

        pageTabs.setAdapter(tabTitles, fragments);
    }
}
