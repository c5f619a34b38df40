/*
 * Connects ApplyCardSetPinFragment's PIN list, toolbar, next button and back image to the inflated
 * layout and sends back-image taps to handleBackButton; unbind reverses it.
 */
package com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.applycardsetpin;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.javaui.cul.setpin.SetPinEditTextList;
import com.lorsatix.ui.components.DBSButton;

import res.ViewIds;

public class ApplyCardSetPinFragment_ViewBinding implements Unbinder {
    public ApplyCardSetPinFragment target;

    public View backButtonView;

    public ApplyCardSetPinFragment_ViewBinding(final ApplyCardSetPinFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view has another type, so the
        // set-pin layout must hold all four views.
        target.setPinValue = Utils.findRequiredViewAsType(source, ViewIds.setpin_list, "field 'setPinValue'", SetPinEditTextList.class);
        target.toolBar = Utils.findRequiredViewAsType(source, ViewIds.toolBar, "field 'toolBar'", NavigationBar.class);
        target.btnNext = Utils.findRequiredViewAsType(source, ViewIds.btn_next, "field 'btnNext'", DBSButton.class);
        view = Utils.findRequiredView(source, ViewIds.back_btn, "field 'mPrimaryLeftBtnId' and method 'handleBackButton'");
        target.mPrimaryLeftBtnId = Utils.castView(view, ViewIds.back_btn, "field 'mPrimaryLeftBtnId'", AppCompatImageView.class);
        // Held only so unbind can take the listener off this view.
        backButtonView = view;
        // The debouncing listener skips a tap that follows one it has just handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.handleBackButton();
            }
        });
    }

    @Override
    public void unbind() {
        ApplyCardSetPinFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.setPinValue = null;
        target.toolBar = null;
        target.btnNext = null;
        target.mPrimaryLeftBtnId = null;

        // After this the fragment gets no more back taps through this binding.
        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
