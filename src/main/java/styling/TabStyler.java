/*
 * Styles a TabLayout in three parts. The text and indicator colours are set once. Each tab's view
 * tree is walked to make the selected title bold and the others normal. A listener re-applies that
 * bolding whenever the selection moves.
 */
package styling;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

/**
 * The bank-earn tabs' look: the selected tab's title is bold in the brand colour, the others
 * plain grey, kept so as the selection changes.
 */
public final class TabStyler {

    private static final int SELECTED = Color.parseColor("#D0021B");
    private static final int UNSELECTED = Color.parseColor("#6B6B6B");

    private TabStyler() {
    }

    public static void applyTabStyle(Activity activity, TabLayout tabLayout) {
        // setTabTextColors takes the normal colour first and the selected colour second.
        tabLayout.setTabTextColors(UNSELECTED, SELECTED);
        tabLayout.setSelectedTabIndicatorColor(SELECTED);
        styleTabs(tabLayout);
        // Both selection and unselection restyle every tab, not just the one passed in, so the old
        // and new tabs both end up right whichever callback arrives first.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                styleTabs(tabLayout);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                styleTabs(tabLayout);
            }

            // Reselecting leaves the selection unchanged, so there is nothing to restyle.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private static void styleTabs(TabLayout tabLayout) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                setBold(tab.view, tab.isSelected());
            }
        }
    }

    private static void setBold(View view, boolean bold) {
        // Recurses through the tab's view so every TextView in it, however deeply nested, gets the
        // typeface. Other leaf views are left as they are. A null family with a style keeps the
        // default family in that style.
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setBold(group.getChildAt(i), bold);
            }
        }
    }
}
