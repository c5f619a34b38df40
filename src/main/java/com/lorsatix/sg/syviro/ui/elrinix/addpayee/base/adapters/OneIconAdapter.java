package com.lorsatix.sg.syviro.ui.elrinix.addpayee.base.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.sg.syviro.R;

import java.util.List;

import options.PayeeTypeOption;

/**
 * A list of options, each shown as one icon and a title. Tapping a row reports the option's
 * type and its position.
 */
public class OneIconAdapter extends RecyclerView.Adapter<OneIconAdapter.ViewHolder> {

    /**
     * Receives the type and position of the tapped option.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(String type, int position);
    }

    private final List<PayeeTypeOption> items;
    private final OnItemSelectedListener listener;

    public OneIconAdapter(List<PayeeTypeOption> items, OnItemSelectedListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_one_icon, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PayeeTypeOption option = items.get(position);
        holder.title.setText(option.getTitle());
        holder.icon.setImageResource(option.getIcon());
        holder.itemView.setOnClickListener(v -> {
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION && listener != null) {
                listener.onItemSelected(items.get(adapterPosition).getType(), adapterPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.one_icon_image);
            title = itemView.findViewById(R.id.one_icon_title);
        }
    }
}
