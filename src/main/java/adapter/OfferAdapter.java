/*
 * Shows each offer as a bare TextView holding its id, with the view's selected state marking the
 * row at selectedPosition. A tap reports the offer and its current adapter position to the
 * listener. setSelectedPosition redraws every row, so the previous mark clears as the new one is
 * set.
 */
package adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.personeticmfe.model.recommendation.Offer;
import com.lorsatix.personeticmfe.model.recommendation.OfferSet;

import contract.BundleCallback;
import contract.OfferActionListener;

import java.util.List;

/**
 * The bank's offers, side by side: each offer's id; a tap opens it, and the one selected is marked.
 */
public class OfferAdapter extends RecyclerView.Adapter<OfferAdapter.Holder> {

    /**
     * Held by reference, not copied, and getOffers returns the same list. Changes made to it
     * elsewhere show here, but the adapter is not notified of them.
     */
    private final List<Offer> offers;
    private final List<OfferSet.Item> items;
    private final OfferActionListener listener;
    private BundleCallback bundleCallback;
    /**
     * NO_POSITION (-1) matches no row, so nothing is marked until a position is set.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    public OfferAdapter(List<Offer> offers, List<OfferSet.Item> items, OfferActionListener listener) {
        this.offers = offers;
        this.items = items;
        this.listener = listener;
    }

    public void setBundleCallback(BundleCallback bundleCallback) {
        this.bundleCallback = bundleCallback;
    }

    public List<Offer> getOffers() {
        return offers;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return offers.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Offer offer = offers.get(position);
        ((TextView) holder.itemView).setText(offer.getOfferId());
        holder.itemView.setSelected(position == selectedPosition);
        // The position is read at tap time, so it stays correct after rows move. It is NO_POSITION
        // while the row is being removed.
        holder.itemView.setOnClickListener(v -> listener.onOfferClick(offer, holder.getAdapterPosition()));
    }

    /** One offer's card. */
    public static class Holder extends RecyclerView.ViewHolder {
        Holder(TextView view) {
            super(view);
        }
    }
}
