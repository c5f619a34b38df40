/*
 * Binds and releases the two view fields of SGPayeeTypeFragment: the constructor looks up both
 * views in the source view and assigns them to the target, and unbind nulls them along with its
 * own reference.
 */
package com.lorsatix.sg.syviro.ui.elrinix.addpayee.sgpayee.sgpayee.selecttype;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import res.ViewIds;

public class SGPayeeTypeFragment_ViewBinding implements Unbinder {
    public SGPayeeTypeFragment target;

    public SGPayeeTypeFragment_ViewBinding(SGPayeeTypeFragment target, View source) {
        this.target = target;

        // The quoted field name is used in the error raised when a view is missing or of another
        // type.
        target.recyclerView = Utils.findRequiredViewAsType(source, ViewIds.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.titleValue = Utils.findRequiredViewAsType(source, ViewIds.listTitle, "field 'titleValue'", TextView.class);
    }

    @Override
    public void unbind() {
        SGPayeeTypeFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.titleValue = null;

    }
}
