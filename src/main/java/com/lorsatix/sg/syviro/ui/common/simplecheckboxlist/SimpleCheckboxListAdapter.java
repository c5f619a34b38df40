/*
 * Shows one checkbox per item and keeps each item's checked flag in step with its box.
 * onBindViewHolder sets the box from the item and writes every toggle back into that item.
 * getSelectedItems then filters the current list by that flag. setItems swaps the list the other
 * methods read.
 */
package com.lorsatix.sg.syviro.ui.common.simplecheckboxlist;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.sg.syviro.models.common.SimpleCheckbox;

import java.util.ArrayList;
import java.util.List;

/**
 * One checkbox row per item; ticking a row marks its item checked.
 */
public class SimpleCheckboxListAdapter extends RecyclerView.Adapter<SimpleCheckboxListAdapter.Holder> {

    public final Context context;
    /**
     * The list is kept by reference, so the flags written by toggles land in the caller's own item
     * objects.
     */
    public List<SimpleCheckbox.Data> items;

    public SimpleCheckboxListAdapter(List<SimpleCheckbox.Data> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void setItems(List<SimpleCheckbox.Data> items) {
        this.items = items;
    }

    /** The items ticked so far. */
    public List<SimpleCheckbox.Data> getSelectedItems() {
        // Example: for three items where only the second is checked, the result holds that one
        // item; order follows the list.
        List<SimpleCheckbox.Data> selected = new ArrayList<>();
        for (SimpleCheckbox.Data item : items) {
            if (item.getChecked()) {
                selected.add(item);
            }
        }
        return selected;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(new AppCompatCheckBox(context));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        SimpleCheckbox.Data item = items.get(position);
        // Holders are recycled, so the old listener is removed before setChecked; otherwise
        // setting this box would write into the item the holder was bound to before.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setText(item.getDisplayText());
        holder.checkBox.setChecked(item.getChecked());
        holder.checkBox.setOnCheckedChangeListener((button, isChecked) -> item.setChecked(isChecked));
    }

    @Override
    public int getItemCount() {
        // Counts whatever list setItems last supplied.
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final AppCompatCheckBox checkBox;

        public Holder(AppCompatCheckBox itemView) {
            super(itemView);
            checkBox = itemView;
        }
    }
}
