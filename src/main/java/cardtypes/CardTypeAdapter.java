/*
 * Shows a list of card type labels in a RecyclerView, one stock single-line row each, and reports
 * a tap to the listener with the row's position and label. The list is held by reference, so a
 * later change to it shows only once the adapter is told of it.
 */
package cardtypes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The card types the customer may apply for, one row each; a tap tells the listener the row's
 * position and label.
 */
public class CardTypeAdapter extends RecyclerView.Adapter<CardTypeAdapter.ViewHolder> {

    /** Told of the card type tapped. */
    public interface OnCardTypeSelected {
        void onCardTypeSelected(int index, String label);
    }

    private final List<String> cardTypes;
    private final OnCardTypeSelected listener;

    public CardTypeAdapter(List<String> cardTypes, OnCardTypeSelected listener) {
        this.cardTypes = cardTypes;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The framework's simple_list_item_1 layout has one TextView with the id text1, which
        // ViewHolder looks up.
        View row = LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false);
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String label = cardTypes.get(position);
        holder.label.setText(label);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time rather than at bind time, so a row that has moved
            // since binding reports where it is now. NO_POSITION means the row is being removed or
            // is not laid out yet, and the tap is dropped.
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION) {
                listener.onCardTypeSelected(index, cardTypes.get(index));
            }
        });
    }

    @Override
    public int getItemCount() {
        return cardTypes.size();
    }

    /** One card type's row. */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView label;

        ViewHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(android.R.id.text1);
        }
    }
}
