/*
 * Binds an open-account row: a colour strip from the item's colour resource, the title, and a
 * debounced click on the action layout that hands the item to an OnItemSelectListener. That
 * listener comes only from setListener, so until it is set, taps on the action do nothing. The row
 * itself is made non-clickable so only the action layout responds.
 */
package app.remit.viewholder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import res.ViewIds;
import com.lorsatix.javaui.remit_mca_expandable.component.MultiCurrencyComponent;

import app.debounce.ClickDebouncer;

import views.ViewUtils;

import listener.OnItemSelectListener;

import model.ProductItem;
import model.ItemViewModel;

import adapter.BaseViewHolder;

public class OpenAccountViewHolder extends BaseViewHolder<ProductItem, ItemViewModel> {
    public ConstraintLayout actionLayout;
    public View colorCode;
    public AppCompatTextView titleText;
    public AppCompatTextView actionText;

    /**
     * Set only through setListener; while null, action taps are ignored.
     */
    public OnItemSelectListener listener;


    public OpenAccountViewHolder(@NonNull View itemView, MultiCurrencyComponent.ComponentListener listener) {
        super(itemView);
        colorCode = itemView.findViewById(ViewIds.view_color_code);
        titleText = itemView.findViewById(ViewIds.tv_product_title);
        actionText = itemView.findViewById(ViewIds.txt_open_account);
        actionLayout = itemView.findViewById(ViewIds.layout_open_account);
    }


    private void onActionClick(ProductItem data, View view) {
        if (listener != null)
            listener.onItemSelected(data);
    }


    @Override
    public void bind(ProductItem data) {
        Context context = itemView.getContext();
        // getColorRes must return a valid colour resource id, or getColor throws
        // Resources.NotFoundException.
        colorCode.setBackgroundColor(context.getResources().getColor(data.getColorRes()));
        titleText.setText(data.getTitle());

        // A new debouncer is installed on each bind and captures the current item, so a recycled
        // row reports the item it now shows.
        ViewUtils.setOnClickListener(actionLayout, new ClickDebouncer(v -> onActionClick(data, v)));

        ViewUtils.setOnClickListener(itemView, null);
        itemView.setClickable(false);
    }


    public void setListener(OnItemSelectListener listener) {
        this.listener = listener;
    }
}
