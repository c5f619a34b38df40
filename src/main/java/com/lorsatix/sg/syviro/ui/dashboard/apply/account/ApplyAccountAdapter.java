/*
 * Shows account products in a RecyclerView, one row per product with its name and description.
 * onCreateViewHolder always creates the detail holder, so every row shows two labels whatever the
 * view type. Each bind sets the texts and installs a throttled click listener, which forwards the
 * row's product to whatever OnProductClickListener is registered at click time. Because the
 * listener is read only on click, it may be set after the adapter is attached.
 */
package com.lorsatix.sg.syviro.ui.dashboard.apply.account;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.sg.syviro.models.dashboard.apply.account.response.AccountOpeningResponse;

import app.throttle.ThrottledClickListener;
import app.throttle.ViewClickContract;

import listitem.LabelItemViewHolder;

import res.LayoutIds;

import java.util.List;

public class ApplyAccountAdapter extends RecyclerView.Adapter<ApplyAccountAdapter.ProductViewHolder> {

    /**
     * The caller's list is held by reference, and getItemCount reads its size on every call.
     */
    public final List<AccountOpeningResponse.Product> products;
    public OnProductClickListener itemClickListener;

    public ApplyAccountAdapter(List<AccountOpeningResponse.Product> products) {
        this.products = products;
    }

    /**
     * Static accessor the inner holders use to read the listener that is current when the click
     * happens.
     */
    public static OnProductClickListener getItemClickListener(ApplyAccountAdapter adapter) {
        return adapter.itemClickListener;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.apply_account_item_row, viewGroup, false);
        // viewType is ignored, so every row uses the two-label detail holder.
        return new ProductDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        holder.bind(products.get(position));
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public void setItemClickListener(OnProductClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnProductClickListener {
        void onItemClick(AccountOpeningResponse.Product selectedProduct);
    }

    public class ProductViewHolder extends LabelItemViewHolder {
        public ProductViewHolder(View itemView) {
            super(itemView);
            // The subclass constructor runs after this one, so its showSecondLabel call follows
            // this showSingleLabel call.
            labelView.showSingleLabel();
        }

        public void bind(AccountOpeningResponse.Product product) {
            labelView.setLable1Text(product.getProductName());

            // The listener is replaced on every bind, so a recycled row always reports the product
            // it currently shows.
            itemView.setOnClickListener(new ThrottledClickListener((ViewClickContract) v -> onItemClicked(product, v)));
        }

        public final void onItemClicked(AccountOpeningResponse.Product product, View v) {
            // With no listener registered, a click is dropped silently.
            if (getItemClickListener(ApplyAccountAdapter.this) != null) {
                getItemClickListener(ApplyAccountAdapter.this).onItemClick(product);
            }
        }
    }

    public class ProductDetailViewHolder extends ProductViewHolder {
        public ProductDetailViewHolder(View itemView) {
            super(itemView);
            labelView.showSecondLabel();
        }

        @Override
        public void bind(AccountOpeningResponse.Product product) {
            super.bind(product);
            labelView.setLable2Text(product.getProductDescription());
        }
    }

}
