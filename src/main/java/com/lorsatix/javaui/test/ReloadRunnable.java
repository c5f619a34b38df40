/*
 * When run, rebuilds the sample data from the listener's activity and refreshes the listener's
 * layout with it, picking up new random titles each time.
 */
package com.lorsatix.javaui.test;

public class ReloadRunnable implements Runnable {

    public final ChildClickListener childClickListener;

    public ReloadRunnable(ChildClickListener childClickListener) {
        this.childClickListener = childClickListener;
    }

    @Override
    public void run() {
        childClickListener.layout.refreshData(childClickListener.activity.buildSampleData());
    }
}
