/*
 * RecyclerView adapter that shows each PayBillsBillerModel as one data-bound pay_bills_review_item
 * row. onCreateViewHolder inflates the binding and wraps it in a holder, and onBindViewHolder sets
 * the model for that position on the binding.
 */
package paybills.review;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.paybills.models.PayBillsBillerModel;

import resources.AppLayouts;

import databinding.PayBillsReviewItemBinding;

import java.util.List;

public class PayBillsBillerAdapter extends RecyclerView.Adapter<PayBillsBillerAdapter.PayBillsBillerViewHolder> {

    /**
     * Held by reference, not copied; changes to this list appear only after the adapter is
     * notified.
     */
    public List<PayBillsBillerModel> billers;

    public PayBillsBillerAdapter(List<PayBillsBillerModel> billers) {
        this.billers = billers;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView never asks to bind a position and the get
        // below is not reached.
        return billers != null ? billers.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull PayBillsBillerViewHolder payBillsBillerViewHolder, int position) {
        PayBillsBillerModel biller = billers.get(position);
        PayBillsBillerViewHolder.getBinding(payBillsBillerViewHolder).setModel(biller);
        // Applies the model now instead of on the next frame, so a recycled row does not keep the
        // previous biller's values when it is laid out.
        PayBillsBillerViewHolder.getBinding(payBillsBillerViewHolder).executePendingBindings();
    }

    @NonNull
    @Override
    public PayBillsBillerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToParent is false because RecyclerView adds the row view itself.
        PayBillsReviewItemBinding billerViewBinding = DataBindingUtil.inflate(inflater, AppLayouts.pay_bills_review_item, viewGroup, false);
        return new PayBillsBillerViewHolder(billerViewBinding);
    }

    public static class PayBillsBillerViewHolder extends RecyclerView.ViewHolder {
        public PayBillsReviewItemBinding binding;

        public PayBillsBillerViewHolder(@NonNull PayBillsReviewItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        public static PayBillsReviewItemBinding getBinding(PayBillsBillerViewHolder holder) {
            return holder.binding;
        }
    }
}
