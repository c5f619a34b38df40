/*
 * Adapter over the list passed in; it keeps that reference and does not copy it. Each row is a
 * padded TextView created in code and bound to its group's title. The caller must call the notify
 * methods after changing the list.
 */
package com.lorsatix.javaui;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.javaui.expandablecomponent.model.ExpandableListParentData;

import java.util.List;

/**
 * A RecyclerView adapter of rate-alert groups, one row with each group's title.
 */
public class EsbParams extends RecyclerView.Adapter<EsbParams.RowHolder> {

    private final List<ExpandableListParentData> groups;

    public EsbParams(List<ExpandableListParentData> groups) {
        this.groups = groups;
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // 16dp converted by density and truncated: at density 2.625 this gives 42px.
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        return new RowHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        ((TextView) holder.itemView).setText(groups.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    /**
     * Only wraps the TextView; onBindViewHolder casts itemView back to it.
     */
    static final class RowHolder extends RecyclerView.ViewHolder {
        RowHolder(TextView row) {
            super(row);
        }
    }
}
