/*
 * Sets up the review step's views when the binding is built and clears them in unbind. The
 * constructor finds each required view by id, fails when one is missing, and stores it in the
 * fragment's public fields. unbind may run only once; a second call throws.
 */
package com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.applycardpreview;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.ui.components.DBSExpandableCard;

import res.ViewIds;

/**
 * Binds the review step's toolbar, buttons and review card, and the back button's click.
 */
public class ApplyPreviewFragment_ViewBinding implements Unbinder {
    public ApplyPreviewFragment target;

    public View backBtnView;

    public ApplyPreviewFragment_ViewBinding(final ApplyPreviewFragment target, View source) {
        this.target = target;

        target.toolBar = Utils.findRequiredViewAsType(source, ViewIds.toolBar, "field 'toolBar'", NavigationBar.class);
        target.btnNext = Utils.findRequiredViewAsType(source, ViewIds.btn_next, "field 'btnNext'", DBSButton.class);
        target.mExpandablePreviewCard = Utils.findRequiredViewAsType(source, ViewIds.cul_preview_expandable_card_preview_id,
                "field 'mExpandablePreviewCard'", DBSExpandableCard.class);
        // The back button is found once as a plain View, so that the same view can be cast for the
        // field and also given the click listener.
        View view = Utils.findRequiredView(source, ViewIds.back_btn, "field 'mPrimaryLeftBtnId' and method 'handleBackButton'");
        target.mPrimaryLeftBtnId = Utils.castView(view, ViewIds.back_btn, "field 'mPrimaryLeftBtnId'", AppCompatImageView.class);
        backBtnView = view;
        // Butterknife's debouncing listener drops further clicks posted before the current one
        // finishes, so a quick double tap goes back only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleBackButton();
            }
        });
    }

    @Override
    public void unbind() {
        ApplyPreviewFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBar = null;
        target.btnNext = null;
        target.mExpandablePreviewCard = null;
        target.mPrimaryLeftBtnId = null;

        // The listener holds the fragment, so it is removed before the view reference is dropped.
        backBtnView.setOnClickListener(null);
        backBtnView = null;
    }
}
