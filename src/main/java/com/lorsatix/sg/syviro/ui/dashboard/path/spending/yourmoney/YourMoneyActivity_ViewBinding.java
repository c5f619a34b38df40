/*
 * Looks up the four view fields of YourMoneyActivity in a root view and clears them on unbind.
 * Each lookup fails at once if the id is absent or the view has the wrong type.
 */
package com.lorsatix.sg.syviro.ui.dashboard.path.spending.yourmoney;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatix.ui.DBSViewPager;
import com.google.android.material.tabs.TabLayout;

import res.ViewIds;

public class YourMoneyActivity_ViewBinding implements Unbinder {
    
    /**
     * Becomes null after unbind; that is how a second unbind is detected.
     */
    public YourMoneyActivity target;
    
    public YourMoneyActivity_ViewBinding(YourMoneyActivity target, View source) {
        this.target = target;
        
        target.viewPager = Utils.findRequiredViewAsType(source, ViewIds.view_pager, "field 'viewPager'", DBSViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, ViewIds.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.navigationBar = Utils.findRequiredView(source, ViewIds.toolbar_actionbar, "field 'navigationBar'");
        target.viewToolTips = Utils.findRequiredViewAsType(source, ViewIds.view_tooltips, "field 'viewToolTips'", ViewGroup.class);
    }
    
    @Override
    public void unbind() {
        YourMoneyActivity target = this.target;
        // Unbinding twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.viewPager = null;
        target.tabLayout = null;
        target.navigationBar = null;
        target.viewToolTips = null;
    }
}
