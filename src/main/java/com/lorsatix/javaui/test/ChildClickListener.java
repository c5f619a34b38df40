/*
 * Schedules a reload for each child tap in an expandable list: two seconds later, the activity's
 * sample data is rebuilt and pushed into the same layout.
 */
package com.lorsatix.javaui.test;

import android.os.Handler;

import com.lorsatix.javaui.expandablecomponent.ExpandableListHeaderLayout;
import com.lorsatix.javaui.expandablecomponent.model.ExpandableListChildData;

public class ChildClickListener implements ExpandableListHeaderLayout.OnChildClickListener {
    /**
     * Both fields are read by ReloadRunnable when the delayed reload runs.
     */
    public final ExpandableCompnentActivity activity;

    public final ExpandableListHeaderLayout layout;

    public ChildClickListener(ExpandableCompnentActivity activity, ExpandableListHeaderLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onItemClick(ExpandableListChildData child, int groupIndex) {
        Handler handler = new Handler();
        Runnable reloadRunnable = new ReloadRunnable(this);
        // Each click posts its own delayed reload, so three quick taps lead to three refreshes
        // about 2000 ms later.
        handler.postDelayed(reloadRunnable, 2000);
    }

}
