/*
 * Looks up the sheet's close button, period list and note view by id in the inflated layout and
 * assigns them to its fields, throwing if any is missing or not of the expected type. unbind nulls
 * those fields and the target, so a second call throws IllegalStateException.
 */
package com.lorsatix.sg.solvaza.ofd.dialogs;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import resources.Ids;

import com.lorsatix.android.solvaza.components.notes.NoteView;

public class PlacementPeriodBottomSheet_ViewBinding implements Unbinder {
    public PlacementPeriodBottomSheet target;

    public PlacementPeriodBottomSheet_ViewBinding(PlacementPeriodBottomSheet target, View source) {
        this.target = target;

        target.mCloseButton = Utils.findRequiredViewAsType(source, Ids.iv_close, "field 'mCloseButton'",
                AppCompatImageView.class);
        target.placementPeriodRecyclerView = Utils.findRequiredViewAsType(source, Ids.rv_placement_period,
                "field 'placementPeriodRecyclerView'", RecyclerView.class);
        target.noteView = Utils.findRequiredViewAsType(source, Ids.nv_notes, "field 'noteView'",
                NoteView.class);
    }

    @Override
    public void unbind() {
        PlacementPeriodBottomSheet target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling target before the fields makes any repeated unbind fail at the check above.
            this.target = null;
            target.mCloseButton = null;
            target.placementPeriodRecyclerView = null;
            target.noteView = null;
        }
    }
}
