/*
 * Connects the fragment's seven view fields to views found by id in the inflated layout, then
 * clears them again on unbind. The constructor fills every field at once, and unbind may run only
 * once for each binding.
 */
package com.lorsatix.sg.syviro.ui.prelogin.promotionreseacrh.research.search;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatix.javaui.Search;

import res.ViewIds;

public final class SearchAllFragment_ViewBinding implements Unbinder {
    public SearchAllFragment target;

    public SearchAllFragment_ViewBinding(SearchAllFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has another type; the
        // quoted field name is used in that error message.
        target.mSearchResultsTv = Utils.findRequiredViewAsType(source, ViewIds.search_res_tv, "field 'mSearchResultsTv'", AppCompatTextView.class);
        target.mNoResulytsTv = Utils.findRequiredViewAsType(source, ViewIds.search_res_tv_no, "field 'mNoResulytsTv'", AppCompatTextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, ViewIds.recylerview, "field 'mRecyclerView'", RecyclerView.class);
        target.mParentLayout = Utils.findRequiredViewAsType(source, ViewIds.root_layout, "field 'mParentLayout'", LinearLayout.class);
        target.mNestedScr = Utils.findRequiredViewAsType(source, ViewIds.nested_scroll_view, "field 'mNestedScr'", NestedScrollView.class);
        target.mFooterLayout = Utils.findRequiredViewAsType(source, ViewIds.root_layout_eof, "field 'mFooterLayout'", LinearLayout.class);
        target.mSearchView = Utils.findRequiredViewAsType(source, ViewIds.search_bar, "field 'mSearchView'", Search.class);
    }

    @Override
    public void unbind() {
        SearchAllFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared first, so the binding keeps no link to the fragment
        // after unbind.
        this.target = null;

        target.mSearchResultsTv = null;
        target.mNoResulytsTv = null;
        target.mRecyclerView = null;
        target.mParentLayout = null;
        target.mNestedScr = null;
        target.mFooterLayout = null;
        target.mSearchView = null;
    }
}
