/*
 * Drives the input step for adding a credit-card payee. The user picks a card type from a list,
 * types or scans a card number with the camera, enters holder names or picks a funding account,
 * and the details go to the presenter for checks and submission. The card list comes from
 * transferred data or fragment arguments under one key and is pushed to the presenter, which calls
 * back into the view methods to fill the drop-downs and toggle sections. Drop-down choices return
 * from a list-selection screen and end in onItemSelected, which keeps selectedCard,
 * selectedCardIndex and selectedAccountDetail in step with the visible selection. The card type
 * picks the visible section: DINERS, DPC and AMEX show the funding-source section, and other types
 * show the holder-name section.
 */
package com.lorsatix.sg.syviro.ui.elrinix.addpayee.creditcardpayee;

import callbacks.BookmarkResponse;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.javaui.TextFields;
import com.lorsatix.sg.syviro.models.fruadPromptBanner.response.FPBannerContainer;
import com.lorsatix.sg.syviro.models.elrinix.addpayee.creditcardpayee.request.InitiateAddPayeeRequest;
import com.lorsatix.sg.syviro.models.elrinix.addpayee.creditcardpayee.request.InitiateSelectcardAddPayee;
import com.lorsatix.sg.syviro.models.elrinix.addpayee.creditcardpayee.response.InitiateAddPayeeCardResponse;
import com.lorsatix.sg.syviro.models.elrinix.addpayee.creditcardpayee.response.model.AddPayeeCardAccountDetail;
import com.lorsatix.sg.syviro.models.elrinix.addpayee.creditcardpayee.response.model.CardList;
import com.lorsatix.sg.syviro.models.settings.summary.model.SummaryDetail;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.elrinix.addpayee.base.AddPayeeSummaryUtility;
import com.lorsatix.sg.syviro.ui.elrinix.addpayee.base.adapters.model.DropDownItem;
import com.lorsatix.sg.syviro.ui.elrinix.addpayee.base.confirmation.AddPayeeConfirmationFragment;
import com.lorsatix.sg.syviro.ui.elrinix.addpayee.base.listselection.ListSelectionFragment;
import com.lorsatix.ui.components.DBSButton;
import com.intsig.ccrengine.CCREngine;
import com.intsig.ccrengine.ISCardScanActivity;

import app.ui.DebouncedClickListener;

import app.support.AlertDialogs;
import app.support.FeatureFlags2;
import app.support.PermissionHelper;

import contract.ApplyPLWithoutCCCLInputForm1Contract;
import contract.DaasMessage;

import app.throttle.ThrottledClickListener;

import app.analytics.ButtonClickAnalytics;
import app.analytics.PageAnalytics;

import res.LayoutIds;
import res.StringRes;
import res.ViewIds;

import java.io.File;
import java.util.List;

import analytics.AnalyticsTracker;
import analytics.StepPages;

import events.EventTracker;

import logging.Logger;

import app.ui2.InputFilters;

import icons.BankIconResolver;

import utils.MapUtils;

/**
 * Holds only the on-screen selection state; card-number checks, account lookups and submission are
 * delegated to the presenter.
 */
public class CreditCardPayeeFragment extends AppBaseFragment<ApplyPLWithoutCCCLInputForm1Contract>
        implements DaasMessage, BookmarkResponse {

    @BindView(ViewIds.tool_bar)
     NavigationBar toolBar;

    @BindView(ViewIds.spinner_card_list)
     TextFields spinnerCardList;

    @BindView(ViewIds.app_tc)
    AppCompatTextView appTc;

    @BindView(ViewIds.holder_name_holder)
    LinearLayout holderNameHolder;

    @BindView(ViewIds.sourse_holder)
    LinearLayout sourseHolder;

    @BindView(ViewIds.bt_next)
    DBSButton btNext;

    @BindView(ViewIds.spinner_account)
    TextFields spinnerAccount;

    @BindView(ViewIds.txt_edit_card_first_name)
     TextFields txtEditCardFirstName;

    @BindView(ViewIds.txt_edit_card_last_name)
     TextFields txtEditCardLastName;

    @BindView(ViewIds.card_number)
     TextFields cardNumber;

    /**
     * Positions from the card-type drop-down are used directly as indexes into this list, so its
     * order must match cardTypeItems.
     */
    public List<CardList> cardList;

    public List<DropDownItem> cardTypeItems;

    public List<DropDownItem> accountItems;

    /**
     * Cleared whenever a list or confirmation screen is pushed, so setUpFragmentUI requests the
     * fraud prompt only while the fragment has not navigated away.
     */
    public boolean isOnRootScreen = true;

    /**
     * -1 means no card has been chosen; otherwise it is the cardTypeItems position marked checked
     * before the list reopens.
     */
    public int selectedCardIndex = -1;

    /**
     * -1 until a list result reports a position; it is passed to the list screen for both card and
     * account lists.
     */
    public int selectedAccountPosition = -1;

    public String scannedCardNumber;

    public String cardHolderName;

    /**
     * Becomes null through clearSelectedCard; onFragmentResume reapplies section visibility only
     * when it is set.
     */
    public CardList selectedCard;
    public AddPayeeCardAccountDetail selectedAccountDetail;

    /**
     * Stores the response under "card_add_payee", the same key setUpFragmentUI reads back when no
     * transferred data is present.
     */
    public static CreditCardPayeeFragment newInstance(InitiateAddPayeeCardResponse cardResponse) {
        CreditCardPayeeFragment fragment = new CreditCardPayeeFragment();
        Bundle args = new Bundle();
        args.putParcelable("card_add_payee", cardResponse);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int layoutId() {
        return LayoutIds.fragment_addpayee_card;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent,
                                   Bundle savedInstanceState,
                                   @NonNull View view) {

        // Transferred data wins; the arguments are read only when nothing was transferred under
        // the key.
        InitiateAddPayeeCardResponse cardResponse =
                (InitiateAddPayeeCardResponse) (getTrasferedData("card_add_payee"));
        Bundle arguments = getArguments();
        if (cardResponse == null && arguments.containsKey("card_add_payee")) {
            cardResponse = arguments.getParcelable("card_add_payee");
        }

        configureInputFields();
        setupToolbar(view);
        // Runs even without a response, in which case the previously held cardList, possibly null,
        // is handed to the presenter again.
        loadCardList(cardResponse);
        bindListeners(cardResponse);

        if (MapUtils.isFraudPromptEnabled() && isOnRootScreen) {
            presenter.getFraudPromptOfferCodes("ADD_PAYEE", "ADD_PAYEE");
        }
    }

    /**
     * Whitespace is stripped, so "4111 1111" becomes "41111111". Setting the text also fires
     * cardNumberWatcher, so the presenter gets onCardNumberChanged before onCardNumberScanned.
     */
    public final void fillScannedCard(String cardNumber, String cardHolderName) {

        cardNumber = cardNumber.replaceAll("\\s+", "");
        this.cardNumber.getView().setText(cardNumber);
        presenter.onCardNumberScanned(cardNumber);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 10 is the camera permission request
        if (requestCode == 10 && grantResults.length > 0 &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            launchCardScanner();
        }
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();

        new AnalyticsTracker.TrackerBuilder()
                .put("app.page.category.pageType", "forms - service - non-financial")
                .put("app.page.pageInfo.pageName", StepPages.PayCardsPaths.payCardsAddPayeeLogin("input"))
                .put("app.page.category.subCategory1", "transfer")
                .put("app.page.category.subCategory2", "transfer:pay_cards")
                .put("app.service.category.primaryCategory", "cards")
                .put("app.service.serviceInfo.service", "payee:cards")
                .put("app.service.category.serviceType", "payee")
                .put("app.form.name", "add-payee-cards")
                .put("app.form.stepDetail", "sg:add-payee-cards:step1:input")
                .build().trackWithoutContext(false);
        presenter.onPageResumed();

        // Restores the sections for the chosen card when the user comes back from another screen,
        // since pushed screens may have left the visibilities changed.
        if (selectedCard != null) {

            applyCardTypeVisibility(selectedCard.getCardType());
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the raw View visibility constants so that onViewStateRestored can apply them
        // unchanged.
        outState.putInt("sourse_Enable", sourseHolder.getVisibility());
        outState.putInt("holder_Enable", holderNameHolder.getVisibility());
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            sourseHolder.setVisibility(savedInstanceState.getInt("sourse_Enable"));
            holderNameHolder.setVisibility(savedInstanceState.getInt("holder_Enable"));
        }
    }



    @Override
    public void setArrowVisible(boolean isVisible) {

        cardNumber.setArrowVisibility(isVisible);
    }

    @Override
    public void applyCardTypeVisibility(String cardType) {

        if (cardType != null) {
            if (cardType.equals("DINERS") || cardType.equals("DPC") || cardType.equals("AMEX")) {
                sourseHolder.setVisibility(View.VISIBLE);
                holderNameHolder.setVisibility(View.GONE);
                // Terms are hidden first and turned back on only for AMEX, so DINERS and DPC never
                // show them.
                appTc.setVisibility(View.GONE);
                if (cardType.equals("AMEX")) {
                    appTc.setVisibility(View.VISIBLE);
                }
            } else {
                sourseHolder.setVisibility(View.GONE);
                holderNameHolder.setVisibility(View.VISIBLE);
                appTc.setVisibility(View.GONE);
            }
        } else {
            sourseHolder.setVisibility(View.GONE);
            holderNameHolder.setVisibility(View.GONE);
            appTc.setVisibility(View.GONE);
        }
    }

    private void setupToolbar(View view) {

        TextView text = toolBar.findViewById(ViewIds.text);
        text.setText(getResources().getString(StringRes.locaTransfer_inputHeader));
        ImageView back = toolBar.findViewById(ViewIds.back_btn);
        // The back button is throttled so repeated taps cannot pop the back stack more than once.
        back.setOnClickListener(new ThrottledClickListener(this::onBackClicked));
    }

    private void configureInputFields() {

        // The card number gets a numeric keyboard. Both name fields take text input limited by the
        // letters, digits and spaces filter and capped at 14 characters through setLimit.
        cardNumber.getView().setInputType(InputType.TYPE_CLASS_NUMBER);
        txtEditCardFirstName.getView().setInputType(InputType.TYPE_CLASS_TEXT);

        if (txtEditCardFirstName.getView() != null) {
            txtEditCardFirstName.getView().setFilters(new InputFilter[]{InputFilters.alnumSpaceFilter});
        }

        txtEditCardLastName.getView().setInputType(InputType.TYPE_CLASS_TEXT);

        if (txtEditCardLastName.getView() != null) {
            txtEditCardLastName.getView().setFilters(new InputFilter[]{InputFilters.alnumSpaceFilter});
        }

        // Set selection hints
        this.cardNumber.setSelectionHint(getString(StringRes.addPayee_CreditCard_enternumberOrScan));

        this.spinnerCardList.setSelectionHint(getString(StringRes.addPayee_CreditCard_cardType));

        this.txtEditCardFirstName.setSelectionHint(getString(StringRes.addPayee_CreditCard_cardHolderFirstName));

        this.txtEditCardLastName.setSelectionHint(getString(StringRes.addPayee_CreditCard_cardHolderLastName));

        this.txtEditCardFirstName.setLimit(14);
        this.txtEditCardLastName.setLimit(14);
        this.spinnerAccount.setSelectionHint(getString(StringRes.addpayee_BillOrg_input_fundAccount));
    }

    private void bindListeners(InitiateAddPayeeCardResponse cardResponse) {

         // Drop-downs use debounced clicks, while editor actions and icon taps use throttled
         // listeners.
         spinnerCardList.setClickListener(new DebouncedClickListener(this::onCardTypeClicked));

         spinnerAccount.setClickListener(new DebouncedClickListener(this::onAccountClicked));

         txtEditCardFirstName.getView().setOnEditorActionListener(new ThrottledClickListener(this::onCardFirstNameEditorAction));
         txtEditCardLastName.getView().setOnEditorActionListener(new ThrottledClickListener(this::onCardLastNameEditorAction));
         txtEditCardFirstName.setRightDrawableOnClickListener(new ThrottledClickListener(this::onCardFirstNameHelpClicked));
         txtEditCardLastName.setRightDrawableOnClickListener(new ThrottledClickListener(this::onCardLastNameHelpClicked));
         cardNumber.setRightDrawableOnClickListener(new ThrottledClickListener(this::onCameraIconClicked));
         cardNumber.getView().setOnEditorActionListener(new ThrottledClickListener(this::onCardNumberEditorAction));
         cardNumber.setBackEvent(this::onCardNumberBackPressed);
         // The watcher is removed before it is added, so repeated setup on the same view never
         // registers it twice.
         cardNumber.getView().removeTextChangedListener(cardNumberWatcher);
         cardNumber.getView().addTextChangedListener(cardNumberWatcher);
         btNext.setOnClickListener(new ThrottledClickListener(this::onNextClicked));
    }

    private void loadCardList(InitiateAddPayeeCardResponse cardResponse) {
        if (cardResponse != null) {
            cardList = cardResponse.getCardList();
        }
        presenter.setCardList(cardList);
    }

    /**
     * Only afterTextChanged does work: it sends the trimmed text on every edit, including text set
     * from code.
     */
    public final TextWatcher cardNumberWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            Logger.debug("CreditCardPayeeFragment :: textWatcher , beforeTextChanged");
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            Logger.debug("CreditCardPayeeFragment :: textWatcher , onTextChanged");
        }

        @Override
        public void afterTextChanged(Editable s) {

            // Sends an empty string when the field is cleared, so the presenter sees deletions as
            // well as input.
            presenter.onCardNumberChanged(s.toString().trim());
        }
    };

    private void onCardFirstNameHelpClicked(View v) {

        showFirstNameTooltip();
    }

    private void onCardLastNameHelpClicked(View v) {

        showLastNameTooltip();
    }

    /**
     * Re-marks the previous choice as checked so the list opens with it highlighted. The list does
     * not open while the presenter has supplied no items.
     */
    public final void onCardTypeClicked(View view, int position) {

        dismissKeyboard(view.getWindowToken());

        if (cardTypeItems != null && cardTypeItems.size() > 0) {

            if(this.selectedCardIndex != -1) {
                this.cardTypeItems.get(this.selectedCardIndex).setChecked(true);
            }

            openListSelection(
                    this.cardTypeItems,
                    "CARD_TYPE",
                    getResources().getString(StringRes.select_card_account_heading),
                    null);
        }
    }

    public final void onAccountClicked(View view, int position) {

        dismissKeyboard(view.getWindowToken());

        // Opens only after showAccountItems has supplied a non-empty list.
        if (accountItems != null && accountItems.size() > 0) {
            openListSelection(
                    this.accountItems,
                    "ACCOUNT_TYPE",
                    getResources().getString(StringRes.addPayee_CreditCard_fund_source),
                    "ICON_DROPDOWN");
        }
    }
    /**
     * Next moves to the last name field; returning true consumes the action so the keyboard's
     * default focus move does not also run.
     */
    public final boolean onCardFirstNameEditorAction(TextView v, int actionId, KeyEvent event) {

        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            focusEditTextById(txtEditCardLastName.getId());
            return true;
        }

        return false;
    }

    /**
     * Next on the last field closes the keyboard and drops focus, leaving nothing focused.
     */
    public final boolean onCardLastNameEditorAction(TextView v, int actionId, KeyEvent event) {

        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            dismissKeyboard(v.getWindowToken());
            txtEditCardLastName.getView().clearFocus();
            return true;
        }

        return false;
    }

    /**
     * Acts only while the holder-name section is visible; for DINERS, DPC or AMEX cards the
     * section is hidden and focus stays put. The id is looked up within this fragment's root view.
     */
    public final void focusEditTextById(int id) {

        if (holderNameHolder.getVisibility() == View.VISIBLE) {
            final EditText editText = getView().findViewById(id);
            FeatureFlags2.simulateTapDelayed(editText);
        }
    }

    /**
     * The helper chooses which callback method runs: granted opens the scanner directly, while a
     * request path goes through requestPermissions and back via onRequestPermissionsResult.
     */
    public final void onCameraIconClicked(View v) {

        PermissionHelper.requestPermission(getActivity(), Manifest.permission.CAMERA,
                new CameraPermissionCallback(CreditCardPayeeFragment.this));
    }

    /**
     * Replaces the shared container with the list screen, which reports back through the result
     * callback, and sends selectedAccountPosition whichever list is shown.
     */
    private void openListSelection(List<DropDownItem> dropDownItems, String type, String title, String fragmentKey) {

        isOnRootScreen = false;

        replaceFragment(ViewIds.launcheractivity_container,
                ListSelectionFragment.newInstance(this,
                        dropDownItems, type, title,
                        fragmentKey, selectedAccountPosition),
                true);
    }

    public final void onNextClicked(View v) {

        onClickNext();
    }

    /**
     * A null selection value becomes an empty string before spaces are stripped. Names,
     * selectedCard and selectedAccountDetail are passed as they are, possibly null, for the
     * presenter to check.
     */
    private void onClickNext() {

        ButtonClickAnalytics.trackButtonClick("btnNext");
        String cardNumber = this.cardNumber.getSelectionValue() != null ? this.cardNumber.getSelectionValue() : "";
        cardNumber = cardNumber.replaceAll("\\s+", "");

        presenter.submitCardDetails(cardNumber, txtEditCardFirstName.getSelectionValue(),
                txtEditCardLastName.getSelectionValue(), selectedCard, selectedAccountDetail);
    }

    private void launchCardScanner() {

        PageAnalytics.trackNonFinancialForm("login:transfer:pay_cards:add_payee:scan_card");
        Intent scanIntent = new Intent(getActivity(), ISCardScanActivity.class);
        // These extras configure the scan screen; the result comes back under request code 100.
        scanIntent.putExtra("EXTRA_KEY_COLOR_MATCH", 0xffff0000);
        scanIntent.putExtra("EXTRA_KEY_COLOR_NORMAL", 0xff00ff00);
        scanIntent.putExtra("EXTRA_KEY_TIPS", getAppString(StringRes.cardscan_preview_title));
        scanIntent.putExtra("EXTRA_KEY_APP_KEY", "YOUR_CCR_APP_KEY");
        scanIntent.putExtra("EXTRA_KEY_ORIENTATION", "ORIENTATION_VERTICAL");
        scanIntent.putExtra("EXTRA_KEY_GET_NUMBER_IMG", true);
        // The trimmed and original card images go to fixed file names in the app's private files
        // directory, so each scan overwrites the previous images.
        File scanDir = requireContext().getFilesDir();
        scanIntent.putExtra("EXTRA_KEY_GET_TRIMED_IMG", new File(scanDir, "trimedcard.jpg").getAbsolutePath());
        scanIntent.putExtra("EXTRA_KEY_GET_ORIGINAL_IMG", new File(scanDir, "origianlcard.jpg").getAbsolutePath());
        // 100 is the card scan request
        startActivityForResult(scanIntent, 100);
    }

    public final void onBackClicked(View v) {

        ButtonClickAnalytics.trackButtonClick("btnBack");
        // Popping the back stack returns to whatever screen pushed this fragment.
        getFragmentManager().popBackStack();
    }

    public final boolean onCardNumberEditorAction(TextView v, int actionId, KeyEvent event) {

        // Both Done and Next validate the typed number and then try to move to the first name.
        // Other actions are not consumed.
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
            presenter.validateCardNumber(v.getText().toString());
            focusEditTextById(txtEditCardFirstName.getId());
            return true;
        }
        return false;
    }

    public final void onCardNumberBackPressed(int keyCode, KeyEvent event) {

        // Only the key-up of Back triggers validation, so one press validates once rather than on
        // both down and up.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK &&
                event.getAction() == KeyEvent.ACTION_UP) {
            presenter.validateCardNumber(cardNumber.getSelectionValue());
        }
    }

    @Override
    public void setCardFieldsVisible(Boolean holderAndSourseIsVisible) {

        // true shows the source section and hides the holder section. updateCardFieldVisibility
        // then recomputes the holder section and terms from selectedCard, so selectedCard must be
        // set when the presenter calls this.
        sourseHolder.setVisibility(holderAndSourseIsVisible ? View.VISIBLE : View.GONE);
        holderNameHolder.setVisibility(holderAndSourseIsVisible ? View.GONE : View.VISIBLE);
        updateCardFieldVisibility(selectedCard);
    }

    @Override
    public void setSelectedCardIndex(int selectedCardIndex) {
        this.selectedCardIndex = selectedCardIndex;
    }

    @Override
    public void showCardTypeItems(List<DropDownItem> cardTypeIt) {
        this.cardTypeItems = cardTypeIt;
    }

    @Override
    public void showAccountItems(List<DropDownItem> accountItems) {

        // The list reference is kept as given, so later lookups by position depend on the
        // presenter's list order.
        this.accountItems = accountItems;
        // The first account becomes the default funding source, and its detail is fetched at
        // index 0 to match; an empty list clears the funding source.
        this.spinnerAccount.setSelectionValue(accountItems.isEmpty() ? "" : this.accountItems.get(0).getValue());
        selectedAccountDetail = this.presenter.getAccountDetail(0);
    }

    @Override
    public void showSelectedCard(CardList cardList) {

        // A null card clears the selection field instead of changing the section visibility.
        if (cardList != null) {
            onCardSelected(cardList);
            this.spinnerCardList.setSelectionValue(cardList.getCardName());
        } else {
            clearSelectedCard();
        }
    }

    /**
     * Unlike applyCardTypeVisibility it leaves the source section alone and needs a non-null card
     * type. For example, "DPC" hides the holder section and the terms.
     */
    public final void updateCardFieldVisibility(CardList cardList) {

        holderNameHolder.setVisibility(View.VISIBLE);

        if (cardList.getCardType().equals("DINERS") || cardList.getCardType().equals("DPC") ||
                cardList.getCardType().equals("AMEX")) {
            this.holderNameHolder.setVisibility(View.GONE);
        }

        appTc.setVisibility(cardList.getCardType().equals("AMEX") ? View.VISIBLE : View.GONE);
    }

    public final void onCardSelected(CardList cardList) {

        String isBillOrg = cardList.getIsBillOrg();

        //Set Selected card
        this.selectedCard = cardList;
        applyCardTypeVisibility(this.selectedCard.getCardType());

        // A missing bill-org flag counts as "N"; the comparison is case-sensitive, so only exactly
        // "Y" takes the bill-organisation path.
        isBillOrg = (cardList.getIsBillOrg() == null) ? "N" : isBillOrg;

        if (isBillOrg.equals("Y")) {
            InitiateAddPayeeRequest billOrgRequest = new InitiateAddPayeeRequest();
            billOrgRequest.setCardType(cardList.getCardType());
            billOrgRequest.setPayeeFilter("BILL_ORG");
            // Bill-organisation cards ask for payees filtered to BILL_ORG by card type. Other
            // cards send name, type and indicator to fetch the select-card payee.
            presenter.fetchBillOrgs(billOrgRequest);
        } else {
            InitiateSelectcardAddPayee selectCardRequest = new InitiateSelectcardAddPayee();
            selectCardRequest.setCardName(cardList.getCardName());
            selectCardRequest.setCardType(cardList.getCardType());
            selectCardRequest.setPaccIndicator(cardList.getPaccIndicator());
            presenter.fetchSelectCardPayee(selectCardRequest);
        }
    }

    /**
     * Clears the field and the reference but leaves section visibility and selectedCardIndex as
     * they were.
     */
    public void clearSelectedCard() {
        selectedCard = null;
        this.spinnerCardList.setSelectionValue("");
    }

    @Override
    public void onItemSelected(String selectedKey, String selectedValue, int position, String dropDownType) {

        // Card positions at or beyond the size of cardList are ignored; with three cards, position
        // 3 changes nothing. Any type other than the two handled is ignored.
        if (dropDownType.equals("CARD_TYPE")) {

            if (position < cardList.size()) {
                spinnerCardList.setSelectionValue(selectedKey);
                selectedCardIndex = position;
                onCardSelected(cardList.get(position));
            }

        } else if (dropDownType.equals("ACCOUNT_TYPE")) {
            spinnerAccount.setSelectionValue(selectedKey);
            // The shown key and the fetched account detail both use the same list position, so the
            // display and the submitted account stay matched.
            selectedAccountDetail = this.presenter.getAccountDetail(position);
        }
    }

    @Override
    public List<CardList> getCardList() {
        return cardList;
    }

    @Override
    public void showConfirmation(List<SummaryDetail> details,boolean fromBillPayMore) {

        // Marked as not on the root screen so that coming back from the confirmation does not
        // request the fraud prompt again.
        isOnRootScreen = false;

        replaceFragment(ViewIds.launcheractivity_container,
                AddPayeeConfirmationFragment.newInstance(details,
                        AddPayeeSummaryUtility.summaryFlow.CREDIT_CARD,fromBillPayMore),
                true);
    }

    @Override
    public void onDropDownItemSelected(String key, String value, int position, String fragmentTag) {
        // Forwards drop-down results from the list screen to the same handler as the presenter
        // path.
        onItemSelected(key, value, position, fragmentTag);
    }

    @Override
    public void displayFraudPromptAlerts(FPBannerContainer fPBannerContainerCached, boolean isFromCache) {

        // With a banner the alert is shown: Later leaves this screen, and Confirm records the
        // offer impressions and stays. A null banner from the cache shows the fallback, and a null
        // banner from elsewhere shows nothing.
        if (fPBannerContainerCached != null) {

            EventTracker.trackPageView(StepPages.PayCardsPaths.payCardsAddPayeeLogin("fraud_prompt"), "transfer", "transfer:pay_cards");
            AlertDialogs.showFraudAlert(requireContext(), fPBannerContainerCached, new AppBaseActivity.LaterListener() {
                @Override
                public void onLater() {
                    EventTracker.trackClick("btnCancel", StepPages.PayCardsPaths.payCardsAddPayeeLogin("fraud_prompt"));
                    getFragmentManager().popBackStack();
                }

                @Override
                public void onConfirm() {
                    EventTracker.trackClick("btnProceed", StepPages.PayCardsPaths.payCardsAddPayeeLogin("fraud_prompt"));
                    presenter.crossSellOffersFPImpressions("ADD_PAYEE", "ADD_PAYEE+OverseasVisa_DBS/POSB(Cards)_ Visa/Mastercard/Diner'sclub/Amex");
                }
            });
        } else if (isFromCache) {
            BankIconResolver.showFallback(requireContext());
        }
    }

    @Override
    public void showErrorAlert(@NonNull String message) {
        showAlertDialog(message);
    }

    /**
     * Static class that holds a reference to the fragment, so every permission outcome acts on
     * that one instance.
     */
    public static class CameraPermissionCallback implements PermissionHelper.PermissionCallback {

        private final CreditCardPayeeFragment fragment;

        public CameraPermissionCallback(CreditCardPayeeFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onPermissionRequested() {
            // Request code 10 is the one onRequestPermissionsResult checks before opening the
            // scanner.
            fragment.requestPermissions(new String[]{Manifest.permission.CAMERA},
                    10);
        }

        @Override
        public void onPermissionRequired() {
            // Shows the same texts as onRationaleNeeded; the two differ only in the handler, and
            // both just cancel the dialog.
            fragment.showAlertDialog(
                    fragment.getString(StringRes.addpayee_camera_permission_desc),
                    fragment.getString(StringRes.addpayee_camera_permission_title),
                    fragment.getString(StringRes.OK),
                    CameraPermissionCallback::onRationaleCancelClicked
            );
        }

        @Override
        public void onRationaleNeeded() {
            fragment.showAlertDialog(
                    fragment.getString(StringRes.addpayee_camera_permission_desc),
                    fragment.getString(StringRes.addpayee_camera_permission_title),
                    fragment.getString(StringRes.OK),
                    CameraPermissionCallback::onSettingsCancelClicked
            );
        }

        @Override
        public void onPermissionGranted() {
            fragment.launchCardScanner();
        }

        /**
         * Used for the rationale case; it closes the dialog and does nothing else.
         */
        private static void onSettingsCancelClicked(DialogInterface dialog, int which) {

            dialog.cancel();
        }

        private static void onRationaleCancelClicked(DialogInterface dialog, int which) {

            dialog.cancel();
        }
    }

    @Override
    public void onDBSFragmentResult(int requestCode,
                                    int resultCode,
                                    Intent data) {
        super.onDBSFragmentResult(requestCode, resultCode, data);

        // 100: card scan result, 10: list selection result
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            // The scan result object carries both the number and the holder name; both are kept in
            // fields before the number is filled in.
            CCREngine.ResultData result = (CCREngine.ResultData) data.getSerializableExtra("EXTRA_KEY_RESULT");
            String cardHolderName = result.getCardHolderName();
            String cardNumber = result.getCardNumber();
            this.cardHolderName = cardHolderName;
            this.scannedCardNumber = cardNumber;
            fillScannedCard(this.scannedCardNumber, this.cardHolderName);

        } else if (resultCode == Activity.RESULT_CANCELED && requestCode == 100) {

            if (data != null) {
                Toast.makeText(getActivity(), "Error >>> " + 0, Toast.LENGTH_SHORT).show();
            }

        } else if (resultCode == Activity.RESULT_CANCELED && requestCode == 10){
            // The item's position defaults to 0 while selectedAccountPosition defaults to -1, so a
            // result with no position builds item 0 but records no account position. The type
            // extra tells the presenter which list the result belongs to.
            DropDownItem selectedDropDownItem = new DropDownItem(data.getStringExtra("key"), data.getStringExtra("value"), data.getIntExtra("position", 0));
            selectedAccountPosition = data.getIntExtra("position",-1);
            presenter.onDropDownResult(selectedDropDownItem, data.getStringExtra("type"));
        }
    }

    /**
     * Shows the same shared recipient tooltip as the last name field, with no action on OK.
     */
    public void showFirstNameTooltip() {
        showInfoAlertDialog(getString(StringRes.recipient_tooltip_message), getString(StringRes.recipient_tooltip_title), getString(StringRes.ok), null);
    }

    /**
     * Same dialog as showFirstNameTooltip; changing one tooltip's text means splitting these
     * apart.
     */
    public void showLastNameTooltip() {
        showInfoAlertDialog(getString(StringRes.recipient_tooltip_message), getString(StringRes.recipient_tooltip_title), getString(StringRes.ok), null);
    }
}
