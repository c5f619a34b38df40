/*
 * Shows the last screen of credit card activation, reusing the shared completion screen and
 * supplying only its texts and analytics. The base class asks for the button labels and the title.
 * The share-button label and the tracked page names depend on how the flow was opened: from a
 * CPCActivateCardFlowActivity, or from the card detail flow when CulUtility enables it and the
 * arguments carry the card number or flow flag.
 */
package com.lorsatix.sg.syviro.ui.cardservice.activatecreditcard.creditcardcompete;

import android.os.Bundle;

import com.lorsatix.sg.syviro.ui.cardservice.base.cardservicecompletion.CardServiceCompletionFragment;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.util.CulUtility;
import com.lorsatix.sg.syviro.ui.dashboard.more.cpc.CPCActivateCardFlowActivity;

import completion.CreditCardActivationCompleteView;

import res.StringRes;

import analytics.AnalyticsTracker;

public class ActivateCreditCardCompleteFragment extends CardServiceCompletionFragment<Object> implements CreditCardActivationCompleteView {


    public static ActivateCreditCardCompleteFragment newInstance(Bundle bundle) {
        ActivateCreditCardCompleteFragment activateCreditCardCompleteFragment = new ActivateCreditCardCompleteFragment();
        activateCreditCardCompleteFragment.setArguments(bundle);
        return activateCreditCardCompleteFragment;
    }

    @Override
    public String getSaveButtonText() {
        return getResources().getString(StringRes.cs_activate_another);
    }

    @Override
    public String getShareButtonText() {
        // Checks in order: a CPCActivateCardFlowActivity host gives back_to_home; otherwise an
        // enabled card detail flow with ccDetailCardNum in the arguments gives
        // back_to_card_detail; anything else, including null arguments, gives
        // cs_complete_back_more.
        return getActivity() instanceof CPCActivateCardFlowActivity ? getResources().getString(StringRes.back_to_home) : CulUtility.isCardDetailRetrofitEnabled() && getArguments() != null && getArguments().containsKey("ccDetailCardNum") ? getResources().getString(StringRes.back_to_card_detail) : getResources().getString(StringRes.cs_complete_back_more);
    }

    @Override
    public String getPageTitle() {
        return getResources().getString(StringRes.cs_activate_completion_title);
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();

        // Missing arguments or a missing flag count as the general cards services flow.
        boolean isCardDetailFlow = CulUtility.isCardDetailRetrofitEnabled() && getArguments() != null && getArguments().getBoolean("isCardDetailRetrofitFlow", false);
        // Page name, primary category, service, form name and step all switch together on the
        // flow; the card detail branch reports step3 complete.
        new AnalyticsTracker.TrackerBuilder().put("app.page.category.pageType", "forms-service-financial").put("app.page.pageInfo.pageName", isCardDetailFlow ? "acct_details:settings:cards:activate:credit:complete" : "login:cards_services:activate:credit:complete").put("app.page.category.subCategory1", "cards_services").put("app.page.category.subCategory2", "cards_services:activate").put("app.service.category.primaryCategory", isCardDetailFlow ? "activate card" : "credit_cards").put("app.service.serviceInfo.service", isCardDetailFlow ? "cards:activate card" : "cards:credit_cards:activate").put("app.service.category.serviceType", "cards").put("app.form.name", isCardDetailFlow ? "activate card" : "activate-credit-cards").put("app.form.stepDetail", isCardDetailFlow ? "sg:activate card:step3:complete" : "sg:activate-credit-cards:step1:verify").build().trackWithoutContext(false);
    }

}
