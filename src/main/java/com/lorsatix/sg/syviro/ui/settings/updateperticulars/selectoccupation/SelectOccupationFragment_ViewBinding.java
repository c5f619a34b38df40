/*
 * Connects SelectOccupationFragment's four view fields to the inflated layout and wires the
 * toolbar's left icon to navigateBack. The constructor looks up each view as required, so a layout
 * missing any of these ids fails at binding time with the quoted field name in the message. unbind
 * clears the fields and the click listener, and can run only once per binding.
 */
package com.lorsatix.sg.syviro.ui.settings.updateperticulars.selectoccupation;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hw.ViewIds;

public class SelectOccupationFragment_ViewBinding implements Unbinder {
    public SelectOccupationFragment target;

    /**
     * Kept only so unbind can detach the click listener it set.
     */
    public View backButtonView;

    public SelectOccupationFragment_ViewBinding(final SelectOccupationFragment target, View source) {
        this.target = target;

        View view;
        // The quoted description is what the error names if the view is missing.
        view = Utils.findRequiredView(source, ViewIds.image_top_nav_left, "field 'mBackButtonId' and method 'navigateBack'");
        target.mBackButtonId = Utils.castView(view, ViewIds.image_top_nav_left, "field 'mBackButtonId'", AppCompatImageView.class);
        backButtonView = view;
        // The debouncing listener collapses rapid repeat taps into a single navigateBack call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.navigateBack();
            }
        });
        target.mTitleOfThePage = Utils.findRequiredViewAsType(source, ViewIds.text_toolbar_title, "field 'mTitleOfThePage'", AppCompatTextView.class);
        target.mNoOccupationsMsg = Utils.findRequiredViewAsType(source, ViewIds.tv_no_occupation_list, "field 'mNoOccupationsMsg'", AppCompatTextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, ViewIds.rv_select_occupation_id, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SelectOccupationFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBackButtonId = null;
        target.mTitleOfThePage = null;
        target.mNoOccupationsMsg = null;
        target.mRecyclerView = null;

        // Removing the listener drops its reference to target, so the fragment is no longer
        // reachable through the view.
        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
