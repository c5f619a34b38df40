/*
 * Finds the sheet's close button, instruction list and note view by id in the inflated layout and
 * stores them in its fields, failing with an exception if any is missing or of another type.
 * unbind clears those fields and may run only once; a second call throws IllegalStateException.
 */
package com.lorsatix.sg.solvaza.ofd.dialogs;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import resources.Ids;

import com.lorsatix.ui.components.DBSTextView;

public class MaturityInstructionBottomSheet_ViewBinding implements Unbinder {
    public MaturityInstructionBottomSheet target;

    public MaturityInstructionBottomSheet_ViewBinding(MaturityInstructionBottomSheet target,
                                                      View source) {
        this.target = target;

        target.mCloseButton = Utils.findRequiredViewAsType(source, Ids.iv_close, "field 'mCloseButton'",
                AppCompatImageView.class);
        target.maturityInstructionRecyclerView = Utils.findRequiredViewAsType(source, Ids.rv_maturity_instruction,
                "field 'maturityInstructionRecyclerView'", RecyclerView.class);
        target.noteTextView = Utils.findRequiredViewAsType(source, Ids.tv_maturity_instruction_note,
                "field 'noteTextView'", DBSTextView.class);
    }

    @Override
    public void unbind() {
        MaturityInstructionBottomSheet target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first marks the bindings as released, so a repeated unbind hits the
            // exception above.
            this.target = null;
            target.mCloseButton = null;
            target.maturityInstructionRecyclerView = null;
            target.noteTextView = null;
        }
    }
}
