package com.lorsatix.sg.syviro.ui.dashboard.estatement.manage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.sg.syviro.R;

import java.util.List;

/**
 * The chosen statement settings, one row each: the label and its value. The list is the caller's,
 * so rows the caller adds show after it notifies the adapter.
 */
public class StatementPrefAdapter extends RecyclerView.Adapter<StatementPrefAdapter.ViewHolder> {

    private final LayoutInflater inflater;
    private final List<StatementPrefModel> items;

    public StatementPrefAdapter(Context context, List<StatementPrefModel> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_statement_pref, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StatementPrefModel item = items.get(position);
        holder.key.setText(item.getKey());
        holder.value.setText(item.getValue());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView key;
        final TextView value;

        ViewHolder(View itemView) {
            super(itemView);
            key = itemView.findViewById(R.id.statement_pref_key);
            value = itemView.findViewById(R.id.statement_pref_value);
        }
    }
}
