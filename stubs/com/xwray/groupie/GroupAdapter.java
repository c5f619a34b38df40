package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for Groupie's GroupAdapter (Groupie is not served here): a RecyclerView adapter over
 * groups of items, each item giving its own layout and binding.
 */
public class GroupAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH> {

    private final List<Group> groups = new ArrayList<>();

    /** Shows these groups in place of the current ones. */
    public void update(@NonNull Collection<? extends Group> newGroups) {
        groups.clear();
        groups.addAll(newGroups);
        // Replaces all rows and redraws them at once, whereas Groupie's update diffs the old and
        // new groups with DiffUtil and notifies only the changes.
        notifyDataSetChanged();
    }

    public Item getItem(int position) {
        int offset = position;
        for (Group group : groups) {
            if (offset < group.getItemCount()) {
                return group.getItem(offset);
            }
            offset -= group.getItemCount();
        }
        throw new IndexOutOfBoundsException("No item at " + position);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group group : groups) {
            count += group.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getLayout();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        for (int i = 0; i < getItemCount(); i++) {
            Item item = getItem(i);
            if (item.getLayout() == viewType) {
                return (VH) item.createViewHolder(itemView);
            }
        }
        return (VH) new GroupieViewHolder(itemView);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        getItem(position).bind(holder, position);
    }
}
