package com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.applycardinput;

import android.view.View;

import butterknife.Unbinder;

/**
 * The base input step binds no views of its own; subclasses' bindings bind their forms.
 */
public class ApplyCardInputFragment_ViewBinding implements Unbinder {
    public ApplyCardInputFragment target;

    public ApplyCardInputFragment_ViewBinding(ApplyCardInputFragment target, View source) {
        this.target = target;
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
    }
}
