/*
 * RecyclerView adapter that shows one AdhocPayTransferAccount per row. Each row is inflated from
 * the error_dialog_item layout and filled through data binding.
 */
package app.paybills.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.paybills.models.AdhocPayTransferAccount;

import layouts.AppLayouts;

import databinding.ErrorDialogItemBinding;

import java.util.List;

public class AdhocPayAccountAdapter extends RecyclerView.Adapter<AdhocPayAccountAdapter.AdhocPayAccountViewHolder> {

    public List<AdhocPayTransferAccount> items;

    public AdhocPayAccountAdapter(Context context, List<AdhocPayTransferAccount> items) {
        // Keeps the caller's list itself rather than a copy, so later changes to it show up once
        // the RecyclerView is notified. A null list counts as zero rows.
        this.items = items;
    }

    @Override
    @NonNull
    public AdhocPayAccountAdapter.AdhocPayAccountViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        ErrorDialogItemBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), AppLayouts.error_dialog_item, viewGroup, false);
        return new AdhocPayAccountViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AdhocPayAccountViewHolder adhocPayAccountViewHolder, int position) {
        AdhocPayTransferAccount account = items.get(position);
        AdhocPayAccountViewHolder.getBinding(adhocPayAccountViewHolder).setAccount(account);
        // Applies the new account right away, so a recycled row does not show the previous item's
        // data before the next frame.
        AdhocPayAccountViewHolder.getBinding(adhocPayAccountViewHolder).executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public static class AdhocPayAccountViewHolder extends RecyclerView.ViewHolder {

        public ErrorDialogItemBinding binding;

        public AdhocPayAccountViewHolder(@NonNull ErrorDialogItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ErrorDialogItemBinding getBinding(AdhocPayAccountViewHolder viewHolder) {
            return viewHolder.binding;
        }
    }
}
