/*
 * Binds each ArticleCategoriesItem of the caller's list to a recycled check-box row.
 * onCreateViewHolder inflates a row and finds its box. onBindViewHolder copies the item's name and
 * selected flag into the box, and writes later taps back into that same item object. The list
 * passed to the constructor therefore ends up holding the user's choices.
 */
package com.lorsatix.sg.syviro.ui.prelogin.managesubscription.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.sg.syviro.models.prelogin.subscription.ArticleCategoriesItem;

import java.util.List;

import res.LayoutIds;
import res.ViewIds;

/**
 * Lists the article categories with a check box each; ticking one marks its item selected.
 */
public class TopicsAdapter extends RecyclerView.Adapter<TopicsAdapter.TopicViewHolder> {

    /**
     * Stored as given, so selections land in the caller's own items; a null list gives zero rows.
     */
    public final List<ArticleCategoriesItem> topics;

    public TopicsAdapter(List<ArticleCategoriesItem> topics) {
        this.topics = topics;
    }

    @NonNull
    @Override
    public TopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_topic, parent, false);
        return new TopicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TopicViewHolder holder, int position) {
        ArticleCategoriesItem topic = topics.get(position);
        // A recycled box may still hold the listener of the item it showed before; clearing it
        // first stops the setChecked below from changing that earlier item's flag.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setText(topic.getName());
        holder.checkBox.setChecked(topic.isSelected());
        // Attached only after the state is shown, so it reacts to the user's taps and not to
        // binding.
        holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> topic.setSelected(isChecked));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return topics == null ? 0 : topics.size();
    }

    public static class TopicViewHolder extends RecyclerView.ViewHolder {

        public final CheckBox checkBox;

        public TopicViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(ViewIds.topic_checkbox);
        }
    }
}
