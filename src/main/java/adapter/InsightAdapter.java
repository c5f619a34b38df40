/*
 * Shows insights in rows built in code. Each row is a vertical LinearLayout with a title TextView
 * above a text TextView, both created in the holder's constructor. The adapter keeps its own copy
 * of the list, which updateInsights replaces whole, and a tap hands the row's insight to the
 * listener.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.personeticmfe.model.quasadex.Insight;

import contract.InsightView;

import java.util.ArrayList;
import java.util.List;

/**
 * The insights list: each insight's title and what it says; a tap reports the insight.
 */
public class InsightAdapter extends RecyclerView.Adapter<InsightAdapter.Holder> {

    /** A tap on an insight. */
    public interface InsightClickListener {
        void onInsightClick(Insight insight);
    }

    private final Context context;
    private final InsightView view;
    private final List<Insight> insights = new ArrayList<>();
    private final InsightClickListener listener;
    private boolean payBillEnabled;

    public InsightAdapter(Context context, InsightView view, List<Insight> insights, InsightClickListener listener) {
        this.context = context;
        this.view = view;
        // Copies the elements, so later changes to the caller's list don't reach the adapter; a
        // null list fails here.
        this.insights.addAll(insights);
        this.listener = listener;
    }

    public void setPayBillEnabled(boolean payBillEnabled) {
        this.payBillEnabled = payBillEnabled;
    }

    public void updateInsights(List<Insight> insights) {
        this.insights.clear();
        this.insights.addAll(insights);
        notifyDataSetChanged();
    }

    /** Shows the item's view again as its insight now stands: its row is bound again. */
    public void refreshItemView(View itemView) {
        if (itemView != null) {
            // Reads the position from the view's RecyclerView.LayoutParams, so the view must be a
            // row of this list. That row is then bound again from the current data.
            notifyItemChanged(((RecyclerView.LayoutParams) itemView.getLayoutParams()).getBindingAdapterPosition());
        }
    }

    @Override
    public int getItemCount() {
        return insights.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        // Full width and wrap-content height, so each row spans the list and grows to fit its two
        // texts.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Insight insight = insights.get(position);
        holder.title.setText(insight.getTitle());
        holder.text.setText(insight.getText());
        // The click handler captures the insight bound here. Once a row is bound again after
        // updateInsights, its tap reports the new insight.
        holder.itemView.setOnClickListener(v -> listener.onInsightClick(insight));
    }

    /** One insight's row. */
    public static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView text;

        Holder(LinearLayout row) {
            super(row);
            title = new TextView(row.getContext());
            text = new TextView(row.getContext());
            row.addView(title);
            row.addView(text);
        }
    }
}
