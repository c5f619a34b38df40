/*
 * Shows refundable cards as single-choice rows in a RecyclerView, each with product description,
 * account number and formatted refundable amount. The adapter keeps one selectedPosition shared by
 * all rows; a tap on a row or its radio button updates it, reports the position to the registered
 * listener and rebinds every row so only that row stays checked. setOnCardSelectedListener must be
 * called before any tap, since both click paths call the listener directly.
 */
package card.refund;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.sg.syviro.ui.cardservice.balancerefund.models.CBRefundCard;

import app.support.FeatureFlags2;

import res.LayoutIds;
import res.ViewIds;

import java.util.List;

import app.throttle.ThrottledClickListener;

public class CardRefundAdapter extends RecyclerView.Adapter<CardRefundAdapter.CardViewHolder> {
    public List<CBRefundCard> cards;
    /**
     * Starts at 0, so the first card shows as checked before any tap; onBindViewHolder compares
     * each row's position against it.
     */
    public int selectedPosition = 0;
    public OnCardSelectedListener listener;

    public CardRefundAdapter(List<CBRefundCard> cictr2List) {
        cards = cictr2List;
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, final int position) {
        final CBRefundCard cictr2AccountData = cards.get(position);
        holder.titleView.setText(cictr2AccountData.getProductDescription());
        holder.subtitleView.setText(cictr2AccountData.getDisplayAccountNumber());
        // The refundable amount is dereferenced here, so each card needs a non-null refundable
        // amount to bind.
        holder.amountView.setText(FeatureFlags2.formatDecimalBigDecimal(cictr2AccountData.getRefundableAmount().getValue()));

        // Set on every bind, to true or false, because recycled holders keep the checked state of
        // the row they last showed.
        holder.radioButton.setChecked(selectedPosition == position);
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                LayoutIds.applicable_cards_row_item, parent, false);
        return new CardViewHolder(view);
    }

    public void setOnCardSelectedListener(OnCardSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnCardSelectedListener {
        void onCardSelected(View view, int position);
    }

    public class CardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public RadioButton radioButton;
        public AppCompatTextView titleView;
        public AppCompatTextView subtitleView;
        public AppCompatTextView amountView;

        public CardViewHolder(@NonNull View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(ViewIds.radioBtn);
            titleView = itemView.findViewById(ViewIds.txtItemTitle);
            subtitleView = itemView.findViewById(ViewIds.txtSubTitle);
            amountView = itemView.findViewById(ViewIds.txtRefundAmount);
            itemView.setOnClickListener(this);
            // Radio taps go through ThrottledClickListener, while taps on the rest of the row use
            // this holder's onClick without throttling.
            radioButton.setOnClickListener(new ThrottledClickListener(v -> onRadioClicked(itemView, v)));
        }

        public final void onRadioClicked(View itemView, View v) {
            selectedPosition = getAdapterPosition();
            listener.onCardSelected(itemView, getAdapterPosition());
            // Rebinding all rows is what unchecks the previously selected radio button.
            notifyDataSetChanged();
        }

        @Override
        public void onClick(View v) {
            listener.onCardSelected(v, getAdapterPosition());
            selectedPosition = getAdapterPosition();
            notifyDataSetChanged();
        }
    }
}
