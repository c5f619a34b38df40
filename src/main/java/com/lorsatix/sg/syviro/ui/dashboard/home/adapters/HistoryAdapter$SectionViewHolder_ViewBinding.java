/*
 * Fills the title, right-hand text, close button and tip banner fields of
 * HistoryAdapter.SectionViewHolder from the inflated section header by id, and nulls them again on
 * unbind. ButterKnife calls this through the holder's constructor. Each lookup is required, so the
 * section layout must contain all four ids.
 */
package com.lorsatix.sg.syviro.ui.dashboard.home.adapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import resources.ViewIds;

public class HistoryAdapter$SectionViewHolder_ViewBinding implements Unbinder {
    public HistoryAdapter.SectionViewHolder target;

    public HistoryAdapter$SectionViewHolder_ViewBinding(HistoryAdapter.SectionViewHolder target, View source) {
        this.target = target;

        target.txtLeft = Utils.findRequiredViewAsType(source, ViewIds.tv_section_left, "field 'txtLeft'", AppCompatTextView.class);
        target.txtRight = Utils.findRequiredViewAsType(source, ViewIds.tv_section_right, "field 'txtRight'", AppCompatTextView.class);
        // btnClose and viewTips are plain Views with no type check; the adapter only toggles
        // visibility and sets a click listener on them.
        target.btnClose = Utils.findRequiredView(source, ViewIds.btn_close, "field 'btnClose'");
        target.viewTips = Utils.findRequiredView(source, ViewIds.view_tips, "field 'viewTips'");
    }

    @Override
    public void unbind() {
        HistoryAdapter.SectionViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.txtLeft = null;
        target.txtRight = null;
        target.btnClose = null;
        target.viewTips = null;
    }
}
