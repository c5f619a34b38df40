/*
 * Lists the host's cards, one row per card with its monthly spend limit status, and turns a tap on
 * a row into a SpendLimitItems value set on the activity-scoped view model. showCards builds the
 * rows once after the first layout pass. It runs again when the back stack changes while this
 * fragment is back on top of its container, so a limit changed on another screen shows on return.
 * The back stack listener is added in initUI and removed in onDestroyView, and the removal only
 * works because both use the same field instance.
 */
package com.lorsatix.cards_seltedex.ui.fragments.cardspaycontrol;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.lorsatix.cards_seltedex.base.BaseFragment;
import com.lorsatix.cards_seltedex.models.cardspaycontrol.MFECardControl;
import com.lorsatix.cards_seltedex.models.cardspaycontrol.MFECards;
import com.lorsatix.cards_seltedex.models.cardspaycontrol.SpendLimitItems;
import com.lorsatix.cards_seltedex.models.cardspaycontrol.UICardControl;
import com.lorsatix.sg.syviro.R;

import databinding.CardsPayControlBinding;

import formatting.FormatUtils;

import viewmodel.CardsPayControlViewModel;
import viewmodel.SpendLimitViewModel;

/**
 * The payment controls page: the cards the host handed in (the activity's carousel), each with its
 * monthly spending limit; a card's limit opens the monthly spend limit screen on that card.
 */
public class CardsPayControlFragment extends BaseFragment<CardsPayControlViewModel, CardsPayControlBinding> {

    /**
     * Kept as one field rather than a fresh method reference so the object removed in
     * onDestroyView is the one that was added; a new lambda would not match.
     */
    private final FragmentManager.OnBackStackChangedListener backStackListener = this::onBackStackChanged;

    @Override
    public CardsPayControlViewModel createViewModel() {
        return getActivityViewModel();
    }

    @Override
    public int layoutId() {
        return R.layout.cpc_cards_pay_control_fragment;
    }

    @Override
    public void initUI() {
        // the activity adds this page before it hands the view model its cards; a card's changes
        // show when its monthly spend limit screen is closed
        getBinding().getRoot().post(this::showCards);
        getParentFragmentManager().addOnBackStackChangedListener(backStackListener);
    }

    @Override
    public void onDestroyView() {
        // Removed before super so no later back stack change can call showCards on a view being
        // torn down.
        getParentFragmentManager().removeOnBackStackChangedListener(backStackListener);
        super.onDestroyView();
    }

    public final void onBackStackChanged() {
        // Refreshes only when a view exists and this fragment is again the one in its container,
        // e.g. after a screen above it is popped, not when another fragment is pushed over it.
        if (getView() != null && getParentFragmentManager().findFragmentById(getId()) == this) {
            showCards();
        }
    }

    public final void showCards() {
        CardsPayControlViewModel viewModel = getActivityViewModel();
        // Cleared first so each call rebuilds the list instead of adding a second set of rows;
        // with no cards the container is left empty.
        getBinding().cardsContainer.removeAllViews();
        if (viewModel.carouselCards == null || viewModel.carouselCards.getCardsList() == null) {
            return;
        }
        SpendLimitViewModel sums = new SpendLimitViewModel();
        for (MFECards card : viewModel.carouselCards.getCardsList()) {
            View row = LayoutInflater.from(getContext()).inflate(R.layout.cpc_card_control_item, getBinding().cardsContainer, false);
            ((TextView) row.findViewById(R.id.card_name_text)).setText(card.getCardDescription() + " "
                    + FormatUtils.formatCardNumber(card.getDisplayCardNumber()));
            MFECardControl monthlySpend = sums.findCardControl(card.getCardControls(), "MONTHLY_SPEND");
            // A card with no MONTHLY_SPEND control counts as off, and its row then shows only the
            // spent amount.
            boolean on = monthlySpend != null && monthlySpend.isEnabled();
            ((TextView) row.findViewById(R.id.monthly_spend_title)).setText(getString(R.string.cpc_monthly_spend_limit));
            String spent = sums.formatAmount(card, "%s", "SPENT");
            ((TextView) row.findViewById(R.id.monthly_spend_status)).setText(on
                    ? getString(R.string.cpc_monthly_spend_limit_row_on, sums.formatAmount(card, "%s", "SPENDING"), spent)
                    : getString(R.string.cpc_monthly_spend_limit_row_off, spent));
            // The on/off state is captured when the row is built, so a tap hands over the state
            // that row shows.
            row.findViewById(R.id.monthly_spend_row).setOnClickListener(v -> {
                resetSessionTimer();
                viewModel.getSpendLimitItems().setValue(new SpendLimitItems(card, new UICardControl(on, "MONTHLY_SPEND")));
            });
            getBinding().cardsContainer.addView(row);
        }
    }
}
