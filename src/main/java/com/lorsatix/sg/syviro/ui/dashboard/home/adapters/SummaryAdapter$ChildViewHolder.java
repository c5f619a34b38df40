/*
 * A RecyclerView view holder whose only, protected, constructor passes a null item view upward.
 */
package com.lorsatix.sg.syviro.ui.dashboard.home.adapters;

import androidx.recyclerview.widget.RecyclerView;

public class SummaryAdapter$ChildViewHolder extends RecyclerView.ViewHolder {
    protected SummaryAdapter$ChildViewHolder() {
        super(null);
    }
}
