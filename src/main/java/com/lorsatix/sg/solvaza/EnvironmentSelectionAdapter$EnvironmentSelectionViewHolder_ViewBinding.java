/*
 * Looks up the three views of one environment row and assigns them into the holder's
 * package-visible fields, then nulls them again on unbind. The holder reference doubles as the
 * unbound flag, so unbind may succeed only once per binding.
 */
package com.lorsatix.sg.solvaza;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatix.sg.funds.R;

public class EnvironmentSelectionAdapter$EnvironmentSelectionViewHolder_ViewBinding implements Unbinder {
    public EnvironmentSelectionAdapter.EnvironmentSelectionViewHolder holder;

    public EnvironmentSelectionAdapter$EnvironmentSelectionViewHolder_ViewBinding(EnvironmentSelectionAdapter.EnvironmentSelectionViewHolder environmentSelectionViewHolder, View view) {
        this.holder = environmentSelectionViewHolder;
        // Each lookup throws, naming the field, when the id is absent from the row or the view has
        // another type, so a layout change fails at bind time rather than leaving a null field.
        environmentSelectionViewHolder.selectionTick = Utils.findRequiredViewAsType(view, R.id.iv_selection_tick, "field 'selectionTick'", AppCompatImageView.class);
        environmentSelectionViewHolder.serverTitle = Utils.findRequiredViewAsType(view, com.lorsatix.sg.dbsmbanking.R.id.txt_server_title, "field 'serverTitle'", AppCompatTextView.class);
        environmentSelectionViewHolder.llView = Utils.findRequiredViewAsType(view, R.id.ll_view, "field 'llView'", LinearLayout.class);
    }

    @Override 
    public void unbind() {
        // Copying to a local and nulling the field before clearing the views makes a second call
        // find null and throw instead of clearing silently again.
        EnvironmentSelectionAdapter.EnvironmentSelectionViewHolder environmentSelectionViewHolder = this.holder;
        if (environmentSelectionViewHolder != null) {
            this.holder = null;
            environmentSelectionViewHolder.selectionTick = null;
            environmentSelectionViewHolder.serverTitle = null;
            environmentSelectionViewHolder.llView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
