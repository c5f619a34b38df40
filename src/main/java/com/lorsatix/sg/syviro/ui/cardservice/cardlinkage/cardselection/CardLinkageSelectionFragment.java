/*
 * Adapts the shared card selection step to the card linkage flow. It supplies the title, makes
 * back finish the activity, and, when the base class reports a chosen card, opens
 * CardLinkageInputFragment for that card rather than a review screen.
 */
package com.lorsatix.sg.syviro.ui.cardservice.cardlinkage.cardselection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.lorsatix.sg.syviro.models.cardservice.responce.CardList;
import com.lorsatix.sg.syviro.ui.cardservice.base.cardselection.CardSelectionFragment;
import com.lorsatix.sg.syviro.ui.cardservice.base.models.ReviewModel;
import com.lorsatix.sg.syviro.ui.cardservice.cardlinkage.cardlinkinput.CardLinkageInputFragment;

import java.util.List;

import res.StringRes;
import res.ViewIds;

/**
 * First step of the card linkage: the customer's debit cards; the chosen one opens its linked
 * accounts (CardLinkageInputFragment).
 */
public class CardLinkageSelectionFragment extends CardSelectionFragment<Object> {

    @Override
    public String getSelectCardTitle() {
        return getString(StringRes.cl_select_card);
    }

    @Override
    public void handleBackButton() {
        requireActivity().finish();
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedState, @NonNull View contentView) {
        super.setUpFragmentUI(intent, savedState, contentView);
        // backBtnRef comes from CardSelectionFragment; it is wired after super's setup, so this
        // listener is the one in place once setup returns.
        backBtnRef.setOnClickListener(v -> handleBackButton());
    }

    @Override
    public void openReviewScreen(List<ReviewModel> selectedCardReviewList, String reviewNotes, CardList selectedCardList) {
        // Only the chosen card goes to the input step, which builds its own review rows later.
        addFragment(ViewIds.launcheractivity_container, CardLinkageInputFragment.newInstance(selectedCardList), getFragmentManager(), true);
    }
}
