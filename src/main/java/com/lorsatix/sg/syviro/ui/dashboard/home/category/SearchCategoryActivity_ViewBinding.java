/*
 * Binds the category search screen to its layout: the constructor finds the recycler view,
 * navigation bar, clear button and search field in the source view and stores them on the
 * activity, and unbind nulls them.
 */
package com.lorsatix.sg.syviro.ui.dashboard.home.category;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.ui.components.DBSRecyclerView;

import res.ViewIds;

public class SearchCategoryActivity_ViewBinding implements Unbinder {
    public SearchCategoryActivity target;

    public SearchCategoryActivity_ViewBinding(SearchCategoryActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing from the layout, so the activity's
        // layout must contain all four views.
        target.recyclerView = Utils.findRequiredViewAsType(source, ViewIds.dbs_recycler_view, "field 'recyclerView'", DBSRecyclerView.class);
        target.navigationBar = Utils.findRequiredViewAsType(source, ViewIds.navigation_bar, "field 'navigationBar'", NavigationBar.class);
        // The clear button is needed only as a plain View, so no type check is done.
        target.btnClearEditText = Utils.findRequiredView(source, ViewIds.img_delete, "field 'btnClearEditText'");
        target.etSearch = Utils.findRequiredViewAsType(source, ViewIds.et_search, "field 'etSearch'", AppCompatEditText.class);
    }

    @Override
    public void unbind() {
        SearchCategoryActivity target = this.target;
        // Unbinding twice throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a repeated call hit the check above.
        this.target = null;

        target.recyclerView = null;
        target.navigationBar = null;
        target.btnClearEditText = null;
        target.etSearch = null;
    }
}
