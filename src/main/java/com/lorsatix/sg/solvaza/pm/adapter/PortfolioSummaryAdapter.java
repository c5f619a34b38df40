/*
 * Binds a list of portfolios to RecyclerView rows showing the name, the id and, unless in related
 * mode, the styled net assets. The adapter shares the list given to its constructor and refills it
 * in place through updatePortfolios. A tap on a row goes to the listener, which may be set at any
 * time.
 */
package com.lorsatix.sg.solvaza.pm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.sg.solvaza.models.pm.portfoliosummary.response.IndividualPortfolio;
import com.lorsatix.sg.syviro.R;

import java.util.List;

import app.util.ViewUtils;

/**
 * The portfolios of the summary, one row each (name, id, net assets); tapping a row opens it.
 */
public class PortfolioSummaryAdapter extends RecyclerView.Adapter<PortfolioSummaryAdapter.PortfolioViewHolder> {

    /**
     * Called with the portfolio of the tapped row.
     */
    public interface OnPortfolioClickListener {
        void openPortfolioDetail(IndividualPortfolio portfolio);
    }

    private final Context context;
    private final List<IndividualPortfolio> portfolios;
    private final boolean relatedMode;
    /**
     * Optional; while it is null, taps do nothing.
     */
    private OnPortfolioClickListener listener;

    /**
     * portfolios is the list shown, kept and refilled by updatePortfolios. In related mode the
     * rows show no amounts.
     */
    public PortfolioSummaryAdapter(Context context, List<IndividualPortfolio> portfolios, boolean relatedMode) {
        this.context = context;
        // The list is kept by reference, so updatePortfolios also clears and refills the caller's
        // list, and it must be mutable.
        this.portfolios = portfolios;
        this.relatedMode = relatedMode;
    }

    public void setOnPortfolioClickListener(OnPortfolioClickListener listener) {
        this.listener = listener;
    }

    /**
     * Shows these portfolios in place of the ones shown; null shows none.
     */
    public void updatePortfolios(List<IndividualPortfolio> individuals) {
        // Clearing before adding replaces the contents rather than appending. notifyDataSetChanged
        // then redraws every row.
        portfolios.clear();
        if (individuals != null) {
            portfolios.addAll(individuals);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PortfolioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PortfolioViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_portfolio_summary, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PortfolioViewHolder holder, int position) {
        IndividualPortfolio portfolio = portfolios.get(position);
        holder.name.setText(portfolio.getPortfolioName());
        holder.id.setText(portfolio.getPortfolioId());
        // relatedMode is fixed per adapter, so every row either hides the amount or shows it.
        if (relatedMode) {
            holder.amount.setVisibility(View.GONE);
        } else {
            holder.amount.setVisibility(View.VISIBLE);
            holder.amount.setText(ViewUtils.getStyledAmount(context, portfolio.getCcyCode(), portfolio.getNetAssets(),
                    R.style.pm_concat_text_1, R.style.Medium_B1_16sp));
        }
        // The listener is read at tap time, so a listener set after binding still receives taps.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.openPortfolioDetail(portfolio);
            }
        });
    }

    @Override
    public int getItemCount() {
        return portfolios.size();
    }

    /**
     * Looks up the three row views once per holder so binding does not search for them again.
     */
    static class PortfolioViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView id;
        final TextView amount;

        PortfolioViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_portfolio_name);
            id = itemView.findViewById(R.id.tv_portfolio_id);
            amount = itemView.findViewById(R.id.tv_portfolio_amount);
        }
    }
}
