/*
 * Binds an install-prompt row the same way as the complete variant: a colour strip and title from
 * the item, a brand-coloured install label, and a debounced tap on the install layout that
 * forwards the item to an OnPaylahActionListener. The listener is supplied only through
 * setListener and not from the constructor argument. The row itself is made non-clickable, so only
 * the install layout reacts to taps.
 */
package app.remit.viewholder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import res.ColorIds;
import res.ViewIds;
import com.lorsatix.javaui.remit_mca_expandable.component.MultiCurrencyComponent;
import com.lorsatix.javaui.test.ActivityHelper;

import app.debounce.ClickDebouncer;

import views.ViewUtils;

import adapter.BaseViewHolder;

import listener.OnPaylahActionListener;

import model.ItemViewModel;
import model.ProductItem;

public class PaylahInstallViewHolder extends BaseViewHolder<ProductItem, ItemViewModel> {

    public ConstraintLayout installLayout;
    public View colorCode;
    public AppCompatTextView titleText;
    public AppCompatTextView installText;

    public OnPaylahActionListener listener;


    public PaylahInstallViewHolder(@NonNull View itemView, MultiCurrencyComponent.ComponentListener listener) {
        super(itemView);
        colorCode = itemView.findViewById(ViewIds.view_color_code);
        titleText = itemView.findViewById(ViewIds.tv_product_title);
        installText = itemView.findViewById(ViewIds.txt_install_paylah);
        // The same view ids as the complete variant are looked up, so either row layout can be
        // bound by either holder.
        installLayout = itemView.findViewById(ViewIds.layout_complete_paylah);
    }


    private void onInstallClick(ProductItem data, View view) {

        // Without a listener set, a tap has no effect.
        if (listener!=null)
            listener.onPaylahAction(data);
    }


    @Override
    public void bind(ProductItem data) {
        Context context = itemView.getContext();
        colorCode.setBackgroundColor(context.getResources().getColor(data.getColorRes()));
        titleText.setText(data.getTitle());

        String mBrandName = String.valueOf(ActivityHelper.getBrand());
        // Brand is compared case-insensitively; a null brand reads as "null" and selects the red
        // colour.
        installText.setTextColor(context.getResources().getColor("POSB".equalsIgnoreCase(mBrandName) ? ColorIds.posb_blue_color : ColorIds.colorRed));

        // Rebinding replaces the click handler so the captured item always matches the current
        // data.
        ViewUtils.setOnClickListener(installLayout, new ClickDebouncer(v -> onInstallClick(data, v)));

        ViewUtils.setOnClickListener(itemView, null);
        itemView.setClickable(false);
    }


    public void setListener(OnPaylahActionListener listener) {
        this.listener = listener;
    }
}
