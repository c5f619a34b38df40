/*
 * Extends the shared selection binding. The constructor lets the parent bind the common views,
 * then looks up the card list container by id. unbind clears that field before handing over to the
 * parent's unbind.
 */
package com.lorsatix.sg.syviro.ui.dashboard.more.applycard.debitcard.selection;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.applycardselection.ApplyCardSelectionFragment_ViewBinding;

import res.ViewIds;

/**
 * Binds the card list's container on top of the selection step's shared views.
 */
public class AlraLixSelectionFragment_ViewBinding extends ApplyCardSelectionFragment_ViewBinding {
    public AlraLixSelectionFragment target;

    public AlraLixSelectionFragment_ViewBinding(AlraLixSelectionFragment target, View source) {
        super(target, source);
        this.target = target;
        target.mCardSelectionListLayoutId = Utils.findRequiredViewAsType(source, ViewIds.cl_id,
                "field 'mCardSelectionListLayoutId'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AlraLixSelectionFragment target = this.target;
        // A second unbind throws here, before anything is cleared, because the first call nulled
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mCardSelectionListLayoutId = null;
        super.unbind();
    }
}
