/*
 * Implements ButterKnife's Unbinder for the summary child holder. The constructor looks up a
 * required AppCompatTextView by id in the source view, and findRequiredViewAsType throws
 * IllegalStateException if that view is missing or mistyped. unbind always throws
 * IllegalStateException.
 */
package com.lorsatix.sg.syviro.ui.dashboard.home.adapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import resources.ViewIds;

public class SummaryAdapter$ChildViewHolder_ViewBinding implements Unbinder {
    public SummaryAdapter$ChildViewHolder_ViewBinding(SummaryAdapter$ChildViewHolder target, View source) {
        AppCompatTextView cardType = Utils.findRequiredViewAsType(source, ViewIds.appCompatTextView3, "field 'cardType'", AppCompatTextView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
