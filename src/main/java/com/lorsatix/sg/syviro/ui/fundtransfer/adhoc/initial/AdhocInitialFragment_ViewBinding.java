/*
 * Binds the fragment's navigation bar and tab host from the inflated layout and clears both on
 * unbind; findRequiredViewAsType fails when either id is missing or has another view type.
 */
package com.lorsatix.sg.syviro.ui.fundtransfer.adhoc.initial;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.javaui.PageTabs;

import res.ViewIds;

public class AdhocInitialFragment_ViewBinding implements Unbinder {
    public AdhocInitialFragment target;

    public AdhocInitialFragment_ViewBinding(AdhocInitialFragment target, View source) {
        this.target = target;

        target.navigationBar = Utils.findRequiredViewAsType(source, ViewIds.navigationBar, "field 'navigationBar'", NavigationBar.class);
        target.dashBoardTabs = Utils.findRequiredViewAsType(source, ViewIds.tab_layout, "field 'dashBoardTabs'", PageTabs.class);
    }

    @Override
    public void unbind() {
        AdhocInitialFragment target = this.target;
        // The target is nulled on the first unbind, so a second call throws rather than clearing
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navigationBar = null;
        target.dashBoardTabs = null;
    }
}
