/*
 * Binds ApplyCardSelectionFragment's four view fields to the inflated layout and routes
 * back-button taps to handleBackButton, with unbind undoing both.
 */
package com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.applycardselection;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.javaui.cul.cardselection.CardSelectionCheckBoxList;
import com.lorsatix.ui.components.DBSButton;

import res.ViewIds;

public class ApplyCardSelectionFragment_ViewBinding implements Unbinder {
    public ApplyCardSelectionFragment target;

    public View backButtonView;

    public ApplyCardSelectionFragment_ViewBinding(final ApplyCardSelectionFragment target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws IllegalStateException when the id is missing from the
        // layout, so all four views must exist.
        target.cardList = Utils.findRequiredViewAsType(source, ViewIds.cardList, "field 'cardList'", CardSelectionCheckBoxList.class);
        target.toolBar = Utils.findRequiredViewAsType(source, ViewIds.toolBar, "field 'toolBar'", NavigationBar.class);
        target.btnNext = Utils.findRequiredViewAsType(source, ViewIds.btn_next, "field 'btnNext'", DBSButton.class);
        view = Utils.findRequiredView(source, ViewIds.back_btn, "field 'mPrimaryLeftBtnId' and method 'handleBackButton'");
        target.mPrimaryLeftBtnId = Utils.castView(view, ViewIds.back_btn, "field 'mPrimaryLeftBtnId'", AppCompatImageView.class);
        // Kept so unbind can detach the click listener from the same view.
        backButtonView = view;
        // DebouncingOnClickListener ignores taps that arrive right after one it has just handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.handleBackButton();
            }
        });
    }

    @Override
    public void unbind() {
        ApplyCardSelectionFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cardList = null;
        target.toolBar = null;
        target.btnNext = null;
        target.mPrimaryLeftBtnId = null;

        // Removing the listener stops the fragment from being called after its fields are cleared.
        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
