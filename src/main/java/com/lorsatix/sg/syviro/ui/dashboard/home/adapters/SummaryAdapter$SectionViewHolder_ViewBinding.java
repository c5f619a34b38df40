/*
 * Implements ButterKnife's Unbinder for the summary section holder. The constructor looks up the
 * required left section text view by id, which throws IllegalStateException if it is missing or is
 * not an AppCompatTextView. unbind always throws IllegalStateException.
 */
package com.lorsatix.sg.syviro.ui.dashboard.home.adapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import resources.ViewIds;

public class SummaryAdapter$SectionViewHolder_ViewBinding implements Unbinder {
    public SummaryAdapter$SectionViewHolder_ViewBinding(SummaryAdapter$SectionViewHolder target, View source) {
        AppCompatTextView txtLeft = Utils.findRequiredViewAsType(source, ViewIds.tv_section_left, "field 'txtLeft'", AppCompatTextView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
