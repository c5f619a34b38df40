/*
 * Handles the credit card activation input step: it supplies texts to the shared input screen,
 * decides where back navigation goes, reports errors and page views to analytics, and opens the
 * completion screen with the review data. Both back paths keep one order: a pending settings flag
 * finishes the activity first, then the card detail flow finishes it, and only otherwise is the
 * selection fragment underneath made accessible again and the back stack popped. The card number
 * and flow flag are copied forward so the next screen knows where it was opened from.
 */
package com.lorsatix.sg.syviro.ui.cardservice.activatecreditcard.creditcardinput;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.OnClick;

import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.ui.cardservice.activatecreditcard.creditcardcompete.ActivateCreditCardCompleteFragment;
import com.lorsatix.sg.syviro.ui.cardservice.activatecreditcard.creditcardselection.CreditCardSelectionFragment;
import com.lorsatix.sg.syviro.ui.cardservice.base.inputactivate.InputActivateFragment;
import com.lorsatix.sg.syviro.ui.cardservice.base.models.ReviewModel;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.util.CulUtility;

import res.ViewIds;
import res.StringRes;

import activation.CardActivationView;

import java.util.ArrayList;
import java.util.List;

import analytics.AnalyticsTracker;

public class ActivateCreditCardFragment extends InputActivateFragment<Object> implements CardActivationView {

    /**
     * Reads the flag once and resets it to false when it was true, so only the first back press
     * after it was set closes the activity; a missing key or any value whose text is not true
     * returns false and leaves settings untouched.
     */
    private boolean consumeFromPersoneticsFlag() {
        if (MBApplication.getSettings().containsKey("is_from_personetics")) {
            boolean isFromPersonetics = Boolean.parseBoolean(String.valueOf(MBApplication.getSettings().get("is_from_personetics")));
            if(isFromPersonetics) {
                MBApplication.getSettings().put("is_from_personetics", Boolean.FALSE);
                return true;
            }
        }
        return false;
    }

    public static ActivateCreditCardFragment newInstance(Bundle bundle) {
        ActivateCreditCardFragment activateCreditCardFragment = new ActivateCreditCardFragment();
        activateCreditCardFragment.setArguments(bundle);
        return activateCreditCardFragment;
    }

    @Override
    public String getReviewNotesLinkText() {
        return getResources().getString(StringRes.cs_review_notes_link);
    }

    @Override
    public String getActivateCardTitle() {
        return getResources().getString(StringRes.cs_debit_activate_card);
    }

    @Override
    public String getReviewHeaderText() {
        return getResources().getString(StringRes.cs_review_header);
    }

    /**
     * Guards the finish calls in the card detail branch; when the host is missing or finishing,
     * control falls through to the back stack pop.
     */
    public boolean isActivityAlive() {
        return (getActivity() != null && !getActivity().isFinishing());
    }

    /**
     * Both the feature switch and the argument flag must hold; null arguments or a missing flag
     * mean the general flow.
     */
    public boolean isCardDetailRetrofitFlow() {
        return CulUtility.isCardDetailRetrofitEnabled() && getArguments() != null && getArguments().getBoolean("isCardDetailRetrofitFlow", false);
    }

    @OnClick
    @Override
    public void handleBackButton() {
        if(consumeFromPersoneticsFlag()) {
            getActivity().finish();
            return;
        }

        if (isCardDetailRetrofitFlow() && isActivityAlive()) {
            getActivity().finish();
            return;
        }
        // Make the card selection screen underneath accessible again before returning to it
        Fragment lastFrag = getFragmentManager().findFragmentByTag("CreditCardSelectionFragment");
        if (lastFrag != null && lastFrag instanceof CreditCardSelectionFragment) {
            lastFrag.getView().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
        getFragmentManager().popBackStack();
    }

    @Override
    public boolean onBackButtonPressed() {
        // Same order as handleBackButton, but every branch returns true so the host treats the
        // back press as consumed.
        if(consumeFromPersoneticsFlag()) {
            getActivity().finish();
            return true;
        }
        if (isCardDetailRetrofitFlow() && isActivityAlive()) {
            getActivity().finish();
            return true;
        }
        Fragment selectionFrag = getFragmentManager().findFragmentByTag("CreditCardSelectionFragment");
        if (selectionFrag instanceof CreditCardSelectionFragment) {
            selectionFrag.getView().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
        getFragmentManager().popBackStack();
        return true;
    }

    @Override
    public void onError(String error) {
        if (isCardDetailRetrofitFlow()) {
            // The error text becomes the last segment of the page name, e.g. error timeout tracks
            // acct_details:settings:cards:activate:error:timeout; outside the card detail flow
            // nothing is tracked.
            String customPageName = String.format("acct_details:settings:cards:activate:error:%s", error);
            new AnalyticsTracker.TrackerBuilder().put("app.page.category.pageType", "forms-service-financial").put("app.page.pageInfo.pageName", customPageName).put("app.page.category.subCategory1", "cards_services").put("app.page.category.subCategory2", "cards_services:activate").put("app.service.category.primaryCategory", "activate card").put("app.service.serviceInfo.service", "cards:activate card").put("app.service.category.serviceType", "cards").put("app.form.name", "activate card").put("app.form.stepDetail", "sg:activate card:step2:verify").build().trackWithoutContext(true);
        }
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        boolean isCardDetailFlow = isCardDetailRetrofitFlow();
        // One screen reports under two analytics trees, chosen by the same flow check used for
        // back navigation.
        new AnalyticsTracker.TrackerBuilder().put("app.page.category.pageType", "forms-service-financial").put("app.page.pageInfo.pageName", isCardDetailFlow ? "acct_details:settings:cards:activate:credit:verify" : "login:cards_services:activate:credit:verify").put("app.page.category.subCategory1", "cards_services").put("app.page.category.subCategory2", "cards_services:activate").put("app.service.category.primaryCategory", isCardDetailFlow ? "activate card" : "credit_cards").put("app.service.serviceInfo.service", isCardDetailFlow ? "cards:activate card" : "cards:credit_cards:activate").put("app.service.category.serviceType", "cards").put("app.form.name", isCardDetailFlow ? "activate card" : "activate-credit-cards").put("app.form.stepDetail", isCardDetailFlow ? "sg:activate card:step2:verify" : "sg:activate-credit-cards:step1:verify").build().trackWithoutContext(false);
    }

    @Override
    public void showReviewSummary(List<ReviewModel> reviewModelList, List<ReviewModel> CCCardReviewExpandableList, String notesText) {
        // Hides this screen and its children from accessibility services so only the completion
        // screen shown next is read out.
        getView().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        Bundle args = new Bundle();
        // The raw casts require both lists to be ArrayList instances; any other List type throws
        // ClassCastException here.
        args.putParcelableArrayList("reviewcollapsableitem", (ArrayList) reviewModelList);
        args.putParcelableArrayList("reviewexpandableableitem", (ArrayList) CCCardReviewExpandableList);

        if (CulUtility.isCardDetailRetrofitEnabled() && getArguments() != null && getArguments().containsKey("ccDetailCardNum")) {
            args.putString("ccDetailCardNum", getArguments().getString("ccDetailCardNum", ""));
            // Defaults to true here, unlike the false default used when this class reads the flag.
            args.putBoolean("isCardDetailRetrofitFlow", getArguments().getBoolean("isCardDetailRetrofitFlow", true));
            // These shared settings entries record a credit card activation for code that reads
            // them later; they are written only in the card detail flow.
            MBApplication.getSettings().put("refreshCCDetail", "ACTIVATE_CARD");
            MBApplication.getSettings().put("ccDetailCardType", "credit");
        }
        addFragment(ViewIds.launcheractivity_container, ActivateCreditCardCompleteFragment.newInstance(args), getFragmentManager(), true);
    }
}
