/*
 * Binds a promotional banner row in a list of ProductItem entries. The constructor looks up the
 * views, then loads a raw Lottie animation synchronously and starts it, so the animation is set up
 * once per holder rather than on every bind. bind colours the explore text by brand and wires a
 * debounced click on the banner card to the listener passed at construction. The row's own click
 * is cleared so that only the card responds.
 */
package app.remit.viewholder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import res.ColorIds;
import resources.RawResources;
import res.ViewIds;
import com.lorsatix.javaui.remit_mca_expandable.component.MultiCurrencyComponent;
import com.lorsatix.javaui.test.ActivityHelper;

import app.debounce.ClickDebouncer;

import views.ViewUtils;

import adapter.BaseViewHolder;

import model.ItemViewModel;
import model.ProductItem;

public class GalraDexBannerViewHolder extends BaseViewHolder<ProductItem, ItemViewModel> {
    public LottieAnimationView animationView;
    public AppCompatTextView exploreText;
    public AppCompatTextView bannerLabel;
    public CardView bannerCard;


    public MultiCurrencyComponent.ComponentListener listener;


    public GalraDexBannerViewHolder(@NonNull View itemView, MultiCurrencyComponent.ComponentListener listener) {
        super(itemView);
        animationView = itemView.findViewById(ViewIds.banner_image);
        // Must run after the findViewById above, because loadAnimation writes into animationView;
        // parsing happens on the calling thread.
        loadAnimation(itemView.getContext(), RawResources.nolivebetter_animation);
        animationView.playAnimation();
        exploreText = itemView.findViewById(ViewIds.txt_explore_now);
        bannerCard = itemView.findViewById(ViewIds.layout_banner);
        bannerLabel = itemView.findViewById(ViewIds.newBannerLB);

        this.listener = listener;
    }


    private void onBannerClick(ProductItem data, View view) {
        // Position -1 is passed because the holder does not track its adapter position; the
        // listener is used without a null check.
        listener.onItemClick(data, -1);
    }


    @Override
    public void bind(ProductItem data) {
        Context context = itemView.getContext();
        String mBrandName = String.valueOf(ActivityHelper.getBrand());
        // String.valueOf turns a null brand into "null", which falls to the red colour; only a
        // case-insensitive match on the one brand name picks blue.
        exploreText.setTextColor(context.getResources().getColor("POSB".equalsIgnoreCase(mBrandName) ? ColorIds.colorBlue4 : ColorIds.colorRed3));
        ViewUtils.setOnClickListener(bannerCard, new ClickDebouncer(v -> onBannerClick(data, v)));
        // The row's click is removed and the row made non-clickable, so taps register only on the
        // banner card.
        ViewUtils.setOnClickListener(itemView, null);
        itemView.setClickable(false);
    }

    public final void loadAnimation(Context context, int animationName) {
        // getValue is null when the raw resource fails to parse; the view then keeps whatever
        // composition it had.
        LottieComposition composition = LottieCompositionFactory.fromRawResSync(context, animationName).getValue();
        if (composition != null)
            animationView.setComposition(composition);
    }
}
