/*
 * Shows a list of FundDigest items as RecyclerView rows. onCreateViewHolder inflates the row
 * layout through the context given at construction, and the holder looks up its title and
 * description views once. onBindViewHolder fills those views and attaches a tap handler to each
 * row. A tap goes to whatever listener setClickListener stored last; PurchaseTilesFragment is one
 * such listener and opens the article's link. The constructor keeps the list itself, not a copy.
 */
package com.lorsatix.sg.funds.purchase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.sg.funds.investmentideas.model.FundsDigestDataModel.FundDigest;
import com.lorsatix.sg.syviro.R;

import java.util.List;

/**
 * The fund digest's articles, one row each (title and summary); a tap on a row goes to the click
 * listener.
 */
public class FundDigestAdapter extends RecyclerView.Adapter<FundDigestAdapter.FundDigestHolder> {

    /**
     * Told which article was tapped.
     */
    public interface ClickListener {
        /**
         * Receives the bound row's FundDigest object, not its position, so the listener needs no
         * access to the list.
         */
        void onFundDigestClick(FundDigest fundDigest);
    }

    private final Context context;
    private final List<FundDigest> fundDigestList;
    /**
     * May stay null. The row handler reads this field at tap time, so a listener set after rows
     * are bound still receives their taps.
     */
    private ClickListener clickListener;

    public FundDigestAdapter(Context context, List<FundDigest> fundDigestList) {
        this.context = context;
        this.fundDigestList = fundDigestList;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public FundDigestHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the row layout's layout params apply.
        return new FundDigestHolder(LayoutInflater.from(context).inflate(R.layout.item_fund_digest, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FundDigestHolder holder, int position) {
        FundDigest fundDigest = fundDigestList.get(position);
        holder.title.setText(fundDigest.getTitle());
        holder.description.setText(fundDigest.getDescription());
        // The lambda captures this row's digest. Rebinding a recycled holder replaces the handler,
        // so a tap reports the digest last bound to that view.
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onFundDigestClick(fundDigest);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of a NullPointerException, and RecyclerView then
        // never calls onBindViewHolder.
        return fundDigestList == null ? 0 : fundDigestList.size();
    }

    static class FundDigestHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView description;

        FundDigestHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_fund_digest_title);
            description = itemView.findViewById(R.id.tv_fund_digest_description);
        }
    }
}
