/*
 * Shows a tabbed page whose tab titles and visible header depend on the intent's "type" extra.
 * Types 0 and 1 only change the titles. For types 2 and 3, a navigation bar is made visible and
 * the main layout is hidden. One DummyFragment is created per title, and titles and fragments are
 * passed to the page tabs together, so the two stay the same length.
 */
package com.lorsatix.javaui.test;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import res.ColorIds;
import res.LayoutIds;
import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.javaui.PageTabs;
import res.ViewIds;

import java.util.ArrayList;
import java.util.List;

public class MC103ComponentActivity extends TestBaseActivity {

    @Override
    public int getLayoutResId() {
        return LayoutIds.activity_mc103_component;
    }

    @Override
    public boolean isActionBarEnabled() {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setStatusBarColor(getResources().getColor(ColorIds.black));

        // A missing extra gives -1, which matches none of the branches below.
        int pageType = getIntent().getIntExtra("type", -1);

        final PageTabs pageTabs = findViewById(ViewIds.pageViewWidget);
        // This array is kept if no branch matches, so any type other than 0 to 3 produces five
        // tabs whose titles are all null.
        String[] tabTitles = new String[5];
        List<Fragment> fragments = new ArrayList<Fragment>();

        if (pageType == 0) {
            tabTitles = new String[]{"SERVICES", "TRANSACTION TYPE"};
        }
        if (pageType == 1) {
            tabTitles = new String[]{"SAVED", "SUBMITTED", "COMPLETED"};
        }
        if (pageType == 2) {
            tabTitles = new String[]{"SUMMARY", "HISTORY"};
            NavigationBar navigationBar = findViewById(ViewIds.nav);
            navigationBar.setVisibility(View.VISIBLE);
            LinearLayout layout = findViewById(ViewIds.main);
            layout.setVisibility(View.GONE);
        }
        if (pageType == 3) {
            tabTitles = new String[]{"ACCOUNT", "TRANSACTION TYPE"};
            NavigationBar navigationBar = findViewById(ViewIds.nav1);
            navigationBar.setVisibility(View.VISIBLE);
            LinearLayout layout = findViewById(ViewIds.main);
            layout.setVisibility(View.GONE);
        }

        // For type 1 this builds three fragments, with positions 1 to 3 titled SAVED, SUBMITTED
        // and COMPLETED.
        for (int i = 1; i <= tabTitles.length; i++) {
            fragments.add(DummyFragment.newInstance(i, tabTitles[i - 1]));
        }

        pageTabs.setAdapter(tabTitles, fragments);

        pageTabs.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
}
