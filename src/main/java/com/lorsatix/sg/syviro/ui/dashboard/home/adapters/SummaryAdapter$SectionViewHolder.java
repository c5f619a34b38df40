/*
 * A RecyclerView view holder for summary sections; its only, protected, constructor passes an
 * explicitly cast null item view.
 */
package com.lorsatix.sg.syviro.ui.dashboard.home.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SummaryAdapter$SectionViewHolder extends RecyclerView.ViewHolder {
    protected SummaryAdapter$SectionViewHolder()
    {
        super((View)null);
    }
}
