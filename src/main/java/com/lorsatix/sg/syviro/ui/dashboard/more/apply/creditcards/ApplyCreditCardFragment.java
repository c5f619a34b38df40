/*
 * Shows a credit-card application form whose views are filled in only after a short posted delay.
 * Base setup runs first; setUpViews then sets the back icon and the title from the arguments,
 * loads sample rows into the pin and marketing-message lists, and attaches listeners to the
 * proof-of-income list and the two limit radio lists. setUpDataLists looks up the pin, marketing
 * and address lists and keeps them in fields that the click handlers read, so those handlers
 * depend on setUpViews having run. Back presses pop the fragment back stack when the host
 * implements ApplyDashBoardView and go to the base class otherwise.
 */
package com.lorsatix.sg.syviro.ui.dashboard.more.apply.creditcards;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.javaui.cul.creditcashlimits.CreditPelveTiaLimitRadioGrpList;
import com.lorsatix.javaui.cul.mrktmsgs.MarketingMessagesCheckBoxList;
import com.lorsatix.javaui.cul.mrktmsgs.cmodels.CheckBoxModel;
import com.lorsatix.javaui.cul.officeaddress.OfficeAddressRadioGrpList;
import com.lorsatix.javaui.cul.proofofincome.ProofOfIncomeRadioGrpList;
import com.lorsatix.javaui.cul.setpin.SetPinEditTextList;
import com.lorsatix.javaui.cul.setpin.cmodels.CardListModel;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.widget.webviewcomponent.WebviewWidget;

import dashboardcontract.ApplyDashBoardView;

import resources.DrawableIds;
import resources.LayoutIds;
import resources.StringRes;
import resources.ViewIds;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

import listeners.ProofOfIncomeDefaults;

import app.ui2.CreditLimitSection;
import app.ui2.IncomeDocRadio;

import creditcardcontract.ApplyPLWithoutCCCLInputForm1Contract;

public class ApplyCreditCardFragment extends AppBaseFragment<ApplyPLWithoutCCCLInputForm1Contract> implements AppView {
    /**
     * Assigned from getActivity() inside the delayed setUpViews and null until then, so an earlier
     * back press takes the base-class branch because instanceof is false for null.
     */
    public AppBaseActivity activity;
    /**
     * These three lists are found in setUpDataLists and stay null until it runs.
     */
    public SetPinEditTextList pinEntryList;
    public MarketingMessagesCheckBoxList marketingMessagesList;
    public OfficeAddressRadioGrpList addressRadioList;
    @BindView(ViewIds.btn_navback_id)
    AppCompatImageView mBackButton;
    @BindView(ViewIds.tv_windowtitle_id)
    AppCompatTextView mWindowTitleId;
    @BindView(ViewIds.component_proof_of_income_list_id)
    ProofOfIncomeRadioGrpList mProofOfIncomeRadioList;
    /**
     * Two instances of the same list type: this one is bound to the credit-limit view, the next to
     * the cash-line-limit view.
     */
    @BindView(ViewIds.component_creditlimit_custom_randiobtn_id)
    CreditPelveTiaLimitRadioGrpList mCreditLimitIdRef;
    @BindView(ViewIds.component_cashlinelimit_custom_randiobtn_id)
    CreditPelveTiaLimitRadioGrpList mPelveTiaLimitIdRef;

    @Override
    public int layoutId() {
        return LayoutIds.fragment_apply_creditcard;
    }

    /**
     * Returns true on both paths; the base class's result is discarded.
     */
    @Override
    public boolean onBackButtonPressed() {
        if (activity instanceof ApplyDashBoardView) {
            goToBackScreen();
        } else {
            super.onBackButtonPressed();
        }
        return true;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View view) {
        // Base setup runs first; the Handler below is tied to the calling thread's Looper, so
        // setUpViews runs on that thread about 20 ms later, and until then the lists and listeners
        // are not set.
        super.setUpFragmentUI(intent, savedInstanceState, view);
        // The views are set up after a short delay.
        new Handler().postDelayed(() -> setUpViewsDelayed(view), 20L);
    }

    private void setUpViewsDelayed(View view) {
        setUpViews(view);
    }

    private void setUpViews(View view) {
        // Any exception during setup is logged and the remaining steps are skipped; for example,
        // null arguments throw at the title line, so no lists or listeners get set up.
        try {
            BaseBundle bundle = getArguments();
            // A host that is not an AppBaseActivity throws ClassCastException here, which the
            // catch below logs.
            activity = (AppBaseActivity) getActivity();
            mBackButton.setImageResource(DrawableIds.ic_icon_back);
            // Reads the title from the arguments under a key taken from string resources; an
            // absent key yields null text.
            mWindowTitleId.setText(bundle.getString(getString(StringRes.cul_apply_cards_optionselection_pagewindow_title_key)));
            // Runs before the listeners are attached, so a lookup failure inside it also leaves
            // every listener unset.
            setUpDataLists(view);
            mProofOfIncomeRadioList.setSectionVisibilities(true, true, true);
            mProofOfIncomeRadioList.setOnListener(new ProofOfIncomeRadioGrpList.ProofOfIncomeListener() {
                @Override
                public void onOptionChanged(int pos) {
                    Logger.debug("Preferred oprion   onchnaged");
                }

                @Override
                public void onAccountSelected(String strSelectAccnt) {
                    Logger.logFormat("strSelectAccnt==>%s", strSelectAccnt + "<==");

                }

                @Override
                public void onCpfClicked(String url) {
                    Logger.debug("Preferred oprion cpf  onclicked");
                }

                @Override
                public void onUploadClicked(String url) {
                    // The upload callback is the only one here that does more than log; it shows
                    // the web view as a dialog on this fragment's manager under the tag "dialog".
                    WebviewWidget webviewWidget = WebviewWidget.newInstance("https://www.google.com", "Proof of Income");
                    webviewWidget.show(getFragmentManager(), "dialog");
                    Logger.debug("Preferred oprion   pweb upload");
                }

                @Override
                public boolean onIncomeDocSelected(IncomeDocRadio docRadio) {
                    // Selection handling is delegated to ProofOfIncomeDefaults, which receives
                    // this listener and the chosen document and supplies the returned value.
                    return ProofOfIncomeDefaults.onIncomeDocSelected(this, docRadio);
                }
            }, null);

            // Both limit lists get listeners that only log, so selections there change no state
            // held by this fragment.
            mCreditLimitIdRef.setCreditLimitListener(new CreditPelveTiaLimitRadioGrpList.CreditLimitListener() {
                @Override
                public void onOptionSelected(int pos) {
                    Logger.debug("Preferred Income onclicked");
                }

                @Override
                public void onInfoClicked(String url, CreditLimitSection section, String integerRange) {
                    Logger.debug("Preferred Income info onclicked");
                }
            });

            mPelveTiaLimitIdRef.setCreditLimitListener(new CreditPelveTiaLimitRadioGrpList.CreditLimitListener() {
                @Override
                public void onOptionSelected(int pos) {
                    Logger.debug("Preferred Income pelvetia  onclicked");
                }

                @Override
                public void onInfoClicked(String url, CreditLimitSection section, String integerRange) {
                    Logger.debug("Preferred Income info pelvetia  onclicked");
                }
            });
        } catch (Exception e) {
            Logger.logException(e);
        }


    }

    /**
     * Fills the pin list with ten models named "Card Name 1" to "Card Name 10" and the marketing
     * list with two, "Mobile Message A 1" and "Mobile Message A 2", then looks up the address list
     * without giving it data. If a view id is missing, findViewById returns null and the following
     * setDataSource call throws into setUpViews's catch.
     */
    public final void setUpDataLists(View view) {

        List<CardListModel> sourceToPass = new ArrayList<>();
        // The loop runs from 1 to sourceSize inclusive, so sourceSize is the row count and the
        // numbers in the names start at 1.
        int sourceSize = 10;
        for (int i = 1; i <= sourceSize; i++) {
            CardListModel model = new CardListModel();
            model.setCardName("Card Name " + i);
            sourceToPass.add(model);
        }
        pinEntryList = view.findViewById(ViewIds.component_setpin_list_id);
        pinEntryList.setDataSource(sourceToPass);

        List<CheckBoxModel> checkBoxSourceToPass = new ArrayList<>();
        // Reused as the count for the checkbox rows.
        sourceSize = 2;

        for (int i = 1; i <= sourceSize; i++) {
            CheckBoxModel modelChkbox = new CheckBoxModel();
            modelChkbox.setTvValue("Mobile Message A " + i);
            checkBoxSourceToPass.add(modelChkbox);
        }

        marketingMessagesList = view.findViewById(ViewIds.component_custom_checkbox_id);
        marketingMessagesList.setDataSource(checkBoxSourceToPass);

        addressRadioList = view.findViewById(ViewIds.component_custom_randiobtn_id);
    }

    /**
     * Called both by the back button click and from onBackButtonPressed; popBackStack is queued
     * rather than run at once, and it does nothing when the back stack is empty.
     */
    @OnClick(ViewIds.btn_navback_id)
    public void goToBackScreen() {
        FragmentManager fm = getFragmentManager();
        fm.popBackStack();
    }

    /**
     * Reads the pins entered in each row and needs pinEntryList from setUpDataLists; a null or
     * empty result skips the loop.
     */
    @OnClick(ViewIds.get_entered_pins_id)
    public void getAllEnteredPins() {
        List<CardListModel> lisOut = pinEntryList.getAllEnteredPins();
        if (lisOut != null && !lisOut.isEmpty()) {
            for (int i = 0; i < lisOut.size(); i++) {
            }
        }
    }

    /**
     * Needs both lists from setUpDataLists; the address list's values are logged between "==>" and
     * "<==" markers.
     */
    @OnClick(ViewIds.btn_getchecked_info)
    public void getAllCheckedInfo() {
        marketingMessagesList.getAllSelectedCheckBoxInfo();
        Logger.logFormat("==>%s", addressRadioList.getAllEnteredValues() + "<==");
    }
}
