/*
 * Drives the card selection step of credit card activation on top of the shared selection screen:
 * it sets the title, restyles the back button as a close control, tracks the page view and opens
 * the input step with the chosen card. When the card detail flow is enabled and the arguments
 * carry ccDetailCardNum, that card is preselected and the input step replaces this screen;
 * otherwise the input step is added above it and this screen stays underneath.
 */
package com.lorsatix.sg.syviro.ui.cardservice.activatecreditcard.creditcardselection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.lorsatix.sg.syviro.models.cardservice.responce.CardList;
import com.lorsatix.sg.syviro.ui.cardservice.activatecreditcard.creditcardinput.ActivateCreditCardFragment;
import com.lorsatix.sg.syviro.ui.cardservice.base.cardselection.CardSelectionFragment;
import com.lorsatix.sg.syviro.ui.cardservice.base.models.ReviewModel;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.util.CulUtility;

import app.support.ViewStyler;

import selection.CardSelectionView;

import res.ColorRes;
import res.ViewIds;
import res.StringRes;

import java.util.ArrayList;
import java.util.List;

import analytics.AnalyticsTracker;

public class CreditCardSelectionFragment extends CardSelectionFragment<Object> implements CardSelectionView {

    public static CreditCardSelectionFragment newInstance(Bundle bundle) {
        CreditCardSelectionFragment creditCardSelectionFragment = new CreditCardSelectionFragment();
        creditCardSelectionFragment.setArguments(bundle);
        return creditCardSelectionFragment;
    }

    @Override
    public String getSelectCardTitle() {
        return getResources().getString(StringRes.cs_selectcard_to_activate);
    }

    @OnClick
    @Override
    public void handleBackButton() {
        // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE; with a null name the whole back
        // stack is popped before the activity handles back itself.
        getFragmentManager().popBackStack(null, 1);
        getActivity().onBackPressed();
    }



    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // Only the page name depends on the flow; both names end in select_card.
        String screenName = CulUtility.isCardDetailRetrofitEnabled() && getArguments() != null && getArguments().getBoolean("isCardDetailRetrofitFlow", false) ? "acct_details:settings:cards:activate:credit:select_card" : "login:cards_services:activate:credit:select_card";
        new AnalyticsTracker.TrackerBuilder().put("app.page.category.pageType", "forms-service-financial").put("app.page.pageInfo.pageName", screenName).put("app.page.category.subCategory1", "cards_services").put("app.page.category.subCategory2", "cards_services:activate").build().trackWithoutContext(true);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedState, @NonNull View contentView) {
        super.setUpFragmentUI(intent, savedState, contentView);
        // The close label and grey tint are applied after the shared setup so they take precedence
        // over its styling.
        ViewStyler.INSTANCE.styleBackButton(backBtnRef);
        backBtnRef.setContentDescription(getString(StringRes.accessibility_close_label));
        backBtnRef.setColorFilter(getResources().getColor(ColorRes.accessibility_dark_grey));

        if (CulUtility.isCardDetailRetrofitEnabled() && getArguments() != null && getArguments().containsKey("ccDetailCardNum")) {
            // Bundle.getString returns the empty default when the key maps to null.
            setCardNumber(getArguments().getString("ccDetailCardNum", ""));
        }
    }

    @Override
    public void openReviewScreen(List<ReviewModel> selectedCardReviewList, String reviewNotes, CardList selectedCardList) {
        // Hidden from accessibility services so only the input screen is read out;
        // ActivateCreditCardFragment makes it accessible again when going back.
        getView().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        Bundle args = new Bundle();
        args.putParcelableArrayList("reviewitem", (ArrayList) selectedCardReviewList);
        args.putString("reviewitem_note", reviewNotes);
        args.putParcelable("selectedCardDetails", selectedCardList);
        if (CulUtility.isCardDetailRetrofitEnabled() && getArguments() != null && getArguments().containsKey("ccDetailCardNum")) {
            args.putString("ccDetailCardNum", getArguments().getString("ccDetailCardNum", ""));
            args.putBoolean("isCardDetailRetrofitFlow", getArguments().getBoolean("isCardDetailRetrofitFlow", true));
            // In the card detail flow the replace only happens while the host activity is alive;
            // otherwise nothing is opened.
            if (getActivity() != null && !getActivity().isFinishing())
                replaceFragment(ViewIds.launcheractivity_container, ActivateCreditCardFragment.newInstance(args), getFragmentManager(), true);
        } else {
            addFragment(ViewIds.launcheractivity_container, ActivateCreditCardFragment.newInstance(args), getFragmentManager(), true);
        }
    }

    /**
     * Static, so it needs no fragment instance; it tracks only page type, name and categories,
     * with a fixed page name ending in complete.
     */
    public static void sendSelectCardPageView() {
        new AnalyticsTracker.TrackerBuilder().put("app.page.category.pageType", "forms-service-financial").put("app.page.pageInfo.pageName", "login:cards_services:activate:credit:complete").put("app.page.category.subCategory1", "cards_services").put("app.page.category.subCategory2", "cards_services:activate").build().trackWithoutContext(true);
    }
}
