package com.lorsatix.sg.funds.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.sg.syviro.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The fund names or fund houses a search found, one row each; a tapped row is handed to the
 * listener. Blank entries are left out of the list shown.
 */
public class FundTypeSearchAdapter extends RecyclerView.Adapter<FundTypeSearchAdapter.ViewHolder> {

    /**
     * Told the text of the row the customer picked.
     */
    public interface onItemSelect {
        void onItemSelected(String value);
    }

    private final Context context;
    private final List<String> resultsFiltered = new ArrayList<>();
    private onItemSelect listener;

    public FundTypeSearchAdapter(Context context, List<String> results) {
        this.context = context;
        setUpdateData(results);
    }

    public void setListener(onItemSelect listener) {
        this.listener = listener;
    }

    /**
     * Replaces the rows; null clears them.
     */
    public void setUpdateData(List<String> results) {
        resultsFiltered.clear();
        if (results != null) {
            for (String result : results) {
                if (!TextUtils.isEmpty(result) && !TextUtils.isEmpty(result.trim())) {
                    resultsFiltered.add(result.trim());
                }
            }
        }
    }

    /**
     * The rows shown: the last data given, without its blank entries.
     */
    public List<String> getResultsFiltered() {
        return resultsFiltered;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fund_type_search, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final String value = resultsFiltered.get(position);
        holder.textView.setText(value);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemSelected(value);
            }
        });
    }

    @Override
    public int getItemCount() {
        return resultsFiltered.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        ViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_fund_type_name);
        }
    }
}
