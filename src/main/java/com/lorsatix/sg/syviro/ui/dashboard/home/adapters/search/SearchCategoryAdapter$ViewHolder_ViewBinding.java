/*
 * Binds a category row holder to its views: the constructor looks up the text view and tick image
 * in the row and stores them on the holder, and unbind clears those fields again.
 */
package com.lorsatix.sg.syviro.ui.dashboard.home.adapters.search;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import res.ViewIds;

public class SearchCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
    public SearchCategoryAdapter.ViewHolder target;

    public SearchCategoryAdapter$ViewHolder_ViewBinding(SearchCategoryAdapter.ViewHolder target,
            View source) {
        this.target = target;

        // ButterKnife's required lookup throws if the row layout lacks this id, so both category
        // row layouts must contain tv_text and image_tick.
        target.tvText = Utils.findRequiredViewAsType(source, ViewIds.tv_text, "field 'tvText'", AppCompatTextView.class);
        target.ivTick = Utils.findRequiredViewAsType(source, ViewIds.image_tick, "field 'ivTick'", ImageView.class);
    }

    @Override
    public void unbind() {
        SearchCategoryAdapter.ViewHolder target = this.target;
        // A second unbind call fails here because target was already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvText = null;
        target.ivTick = null;
    }
}
