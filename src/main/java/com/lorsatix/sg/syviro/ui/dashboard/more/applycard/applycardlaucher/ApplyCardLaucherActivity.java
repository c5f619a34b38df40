package com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applycardlaucher;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.lorsatix.sg.syviro.provider.EnumManager;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.base.BasePresenter;
import com.lorsatix.sg.syviro.ui.dashboard.more.apply.rootselection.ApplySelectionFragment;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applycreditcard.addoncard.AddOnCardFragement;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applycreditcard.creditcardcompletion.ApplyCreditCardInputCompletionFragment;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.ApplyCardUtility;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.applycardcompletion.ApplyCardCompletionFragment;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.data.ApplyModelItem;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.debitcard.input.AlraLixInputFormFragment;

import applyhost.ApplyCardHost;

import res.StringRes;
import res.ViewIds;

import resources.LayoutIds;

/**
 * Hosts a card application: it opens on the choice of card type (ApplySelectionFragment), or goes
 * on with the type the "cardtype" extra names (a debit card link's, the Apply tab's cards), keeps
 * the application's model while its steps run, starts the flow a step names (the debit card
 * details once its card is chosen) and shows the completion once the application is submitted;
 * the wallet link ("cardtype" ADD_WALLET) opens on the wallet's card list.
 */
public class ApplyCardLaucherActivity extends AppBaseActivity<BasePresenter<AppView>> implements AppView, ApplyCardHost {

    public ApplyModelItem applyModelItem = new ApplyModelItem();

    @Override
    public int layoutId() {
        return LayoutIds.activity_apply_container;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
        if (savedInstanceState == null && intent.getSerializableExtra("cardtype") == EnumManager.DeeplinkType.ADD_WALLET) {
            // The wallet link's card list, from the card enquiry.
            addFragment(ViewIds.launcheractivity_container, new ApplyCardCompletionFragment<>(), getSupportFragmentManager(), false);
        } else if (savedInstanceState == null) {
            ApplySelectionFragment selection = ApplySelectionFragment.newInstance(intent.getExtras());
            addFragment(ViewIds.launcheractivity_container, selection, getSupportFragmentManager(), false);
            // A link for one card type ("cardtype") goes on as if that type were chosen.
            Object cardType = intent.getSerializableExtra("cardtype");
            if (cardType == ApplyCardUtility.applyCardFlow.DEBIT_CARD || cardType == ApplyCardUtility.applyCardFlow.APPLY_SELECTED_DEBIT_CARD) {
                new Handler(Looper.getMainLooper()).post(() -> selection.handleCardTypeSelection(-1,
                        getString(StringRes.cul_apply_cards_dc_label)));
            } else if (cardType == ApplyCardUtility.applyCardFlow.CREDIT_CARD || cardType == ApplyCardUtility.applyCardFlow.APPLY_SELECTED_CREDIT_CARDS) {
                new Handler(Looper.getMainLooper()).post(() -> selection.handleCardTypeSelection(-1,
                        getString(StringRes.cul_apply_cards_cc_label)));
            }
        }
    }

    @Override
    public ApplyModelItem getApplyModelItem() {
        return applyModelItem;
    }

    @Override
    public void setApplyModelItem(ApplyModelItem applyModelItem) {
        this.applyModelItem = applyModelItem;
    }

    @Override
    public void updateApplyModelItem(ApplyModelItem applyModelItem) {
        this.applyModelItem = applyModelItem;
    }

    /** The submitted application's completion, with the bank's reply (its reference). */
    @Override
    public void proceedWithApplication(ApplyModelItem applyModelItem) {
        this.applyModelItem = applyModelItem;
        Bundle args = new Bundle();
        args.putParcelable("completeResponse", applyModelItem.getSubmitResponse());
        customAddFragment(ViewIds.launcheractivity_container, ApplyCreditCardInputCompletionFragment.newInstance(args),
                getSupportFragmentManager(), true);
    }

    /**
     * The debit card flow goes on with the applicant's details; the credit card flow with the
     * card application's form (the add-on card's, the app's only credit card form) over
     * the started application.
     */
    @Override
    public void launchFlow(Bundle flowArgs) {
        if (isDebitCardFlow(flowArgs)) {
            customAddFragment(ViewIds.launcheractivity_container, AlraLixInputFormFragment.newInstance(flowArgs),
                    getSupportFragmentManager(), true);
        } else if (isCreditCardFlow(flowArgs)) {
            Bundle args = new Bundle();
            args.putParcelable("creditcard_input", flowArgs.getParcelable("card_response_key"));
            customAddFragment(ViewIds.launcheractivity_container, AddOnCardFragement.newInstance(args),
                    getSupportFragmentManager(), true);
        }
    }

    @Override
    public void navigateToNextStep(Bundle args) {
        launchFlow(args);
    }

    @Override
    public Bundle getApplicationData() {
        Bundle data = new Bundle();
        if (getIntent().getExtras() != null) {
            data.putAll(getIntent().getExtras());
        }
        return data;
    }

    public boolean isDebitCardFlow(Bundle args) {
        return args != null && getString(StringRes.cul_cards_selectedflow_value_debitcard)
                .equals(args.getString(getString(StringRes.cul_cards_selectedflow_key)));
    }

    public boolean isCreditCardFlow(Bundle args) {
        return args != null && getString(StringRes.cul_cards_selectedflow_value_creditcard)
                .equals(args.getString(getString(StringRes.cul_cards_selectedflow_key)));
    }

    public boolean isDebitCardApplication() {
        return applyModelItem != null && applyModelItem.getSelCard() != null && !applyModelItem.getSelCard().isEmpty()
                && applyModelItem.getSelCard().get(0).getCardORG() != null;
    }

    @Override
    public String getPageNameFormat() {
        return isDebitCardApplication() ? "login:apply:debit:new:%s" : "login:apply:credit:new:%s";
    }

    @Override
    public String getPageSubCategory() {
        return isDebitCardApplication() ? "apply:debit" : "apply:credit";
    }

    @Override
    public String getPrimaryCategory() {
        return isDebitCardApplication() ? "debit cards" : "credit cards";
    }

    @Override
    public String getFormName() {
        return isDebitCardApplication() ? "apply-debit-cards" : "apply-credit-cards";
    }

    @Override
    public String getFormStepDetail(String step) {
        return "sg:" + getFormName() + ":" + step;
    }
}
