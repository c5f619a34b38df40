/*
 * Binds a product row showing a title, either a "new" marker or the formatted market value, a sub
 * text, and an accessibility label for the right icon. Both the right-icon tap and the whole-row
 * tap go through notifySelected to listener.onItemClick with position -1. Resources are cached in
 * the constructor for the string lookups in bind. Unlike the other row holders, this one leaves
 * the row itself clickable.
 */
package app.remit.viewholder;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.lorsatix.javaui.AmountTextFormatter;
import res.StringIds;
import res.ViewIds;
import com.lorsatix.javaui.remit_mca_expandable.component.MultiCurrencyComponent;

import app.debounce.ClickDebouncer;

import views.ViewUtils;

import adapter.BaseViewHolder;

import model.ItemViewModel;
import model.ProductItem;

public class ProductViewHolder extends BaseViewHolder<ProductItem, ItemViewModel> {
    /**
     * Cached once from the item view and used to build the right icon's content description.
     */
    public final Resources resources;
    public AppCompatTextView bannerText;
    public AppCompatTextView currencyText;
    public AppCompatTextView marketValueText;
    public AppCompatTextView titleText;
    public AppCompatTextView subText1;
    public AppCompatTextView subText2;
    public AppCompatImageButton rightIcon;
    public MultiCurrencyComponent.ComponentListener listener;
    public ViewGroup bannerLayout;


    public ProductViewHolder(@NonNull View itemView, MultiCurrencyComponent.ComponentListener listener) {
        super(itemView);
        resources = itemView.getResources();
        rightIcon = itemView.findViewById(ViewIds.iv_right);
        titleText = itemView.findViewById(ViewIds.tv_product_title);
        bannerText = itemView.findViewById(ViewIds.newBanner);
        marketValueText = itemView.findViewById(ViewIds.tv_market_value);
        currencyText = itemView.findViewById(ViewIds.tv_currency);
        subText1 = itemView.findViewById(ViewIds.sub_text1);
        subText2 = itemView.findViewById(ViewIds.sub_text2);
        bannerLayout = itemView.findViewById(ViewIds.layout_banner);
        this.listener = listener;


    }

    private void onRightIconClick(ProductItem data, View view) {
        notifySelected(data);
    }


    private void onItemClick(ProductItem data, View view) {
        notifySelected(data);
    }

    private void notifySelected(ProductItem item) {
        // The listener comes from the constructor and is called without a null check; -1 stands in
        // for the adapter position, which this holder does not track.
        listener.onItemClick(item, -1);
    }


    @Override
    public void bind(ProductItem data) {

        titleText.setText(data.getTitle());

        if (data.isNew()) {
            // For new items the value layout is INVISIBLE rather than GONE, so it keeps its space;
            // the market value text is not updated, so a recycled holder can still hold the
            // previous value, unseen.
            bannerText.setVisibility(View.VISIBLE);
            bannerLayout.setVisibility(View.INVISIBLE);
        } else {
            bannerText.setVisibility(View.GONE);
            bannerLayout.setVisibility(View.VISIBLE);
            marketValueText.setText(data.getMarketValue());
            // The raw value is written first, then the formatter is given both the value and
            // currency views to fill from the same market value.
            AmountTextFormatter.format(itemView.getContext(), data.getMarketValue(), marketValueText, currencyText);

        }
        subText1.setText(data.getSubText());
        // Reads the title back from titleText, so it must come after the setText above; the result
        // is the view string, the title and the details string joined by single spaces.
        rightIcon.setContentDescription(String.format("%s %s %s", resources.getString(StringIds.accessibility_view),
                titleText.getText(), resources.getString(StringIds.accessibility_details)));

        ViewUtils.setOnClickListener(rightIcon, new ClickDebouncer(v -> onRightIconClick(data, v)));
        // The row and the icon share one callback, so a tap on either reports the same item.
        ViewUtils.setOnClickListener(itemView, new ClickDebouncer(v -> onItemClick(data, v)));

    }
}
