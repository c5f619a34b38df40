/*
 * Assigns the five views of TopicsFragment from the inflated layout by id and clears them in
 * unbind. Utils.findRequiredViewAsType fails if an id is missing or points to a view of another
 * type, so layout mismatches show up as soon as binding runs.
 */
package com.lorsatix.sg.syviro.ui.prelogin.managesubscription.topics;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.ui.components.DBSButton;

import res.ViewIds;

public class TopicsFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind, where it is set to null to show that the bindings are gone.
     */
    public TopicsFragment target;

    public TopicsFragment_ViewBinding(TopicsFragment target, View source) {
        this.target = target;
        target.mNextBtn = Utils.findRequiredViewAsType(source, ViewIds.next_btn, "field 'mNextBtn'", DBSButton.class);
        target.mHeading = Utils.findRequiredViewAsType(source, ViewIds.country_tv, "field 'mHeading'", AppCompatTextView.class);
        target.mPlease = Utils.findRequiredViewAsType(source, ViewIds.please, "field 'mPlease'", AppCompatTextView.class);
        target.mNaviBar = Utils.findRequiredViewAsType(source, ViewIds.navigation_bar, "field 'mNaviBar'", NavigationBar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, ViewIds.recylerview, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TopicsFragment target = this.target;
        // Calling unbind again after a successful call throws, so clearing happens exactly once
        // for each binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mNextBtn = null;
            target.mHeading = null;
            target.mPlease = null;
            target.mNaviBar = null;
            target.mRecyclerView = null;
        }
    }
}
