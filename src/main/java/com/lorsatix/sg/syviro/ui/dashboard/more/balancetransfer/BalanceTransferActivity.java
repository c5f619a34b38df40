/*
 * Shows a balance transfer form built from an eligibility response passed in the launching intent,
 * and hands every user action to the presenter, which decides what to show and calls back through
 * the view methods here. Two sections, each with toggle, account, offer, amount, limit and charges
 * rows, can be switched on or off, and the total is recomputed whenever an amount or toggle
 * changes. Choosing an account, offer or disbursement account opens a selection screen with
 * request code 1, whose result goes back to the presenter; submitting opens the review screen with
 * request code 2. The first amount edit after an offer is shown clears that offer.
 */
package com.lorsatix.sg.syviro.ui.dashboard.more.balancetransfer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorsatix.javaui.CellWithToggle;
import com.lorsatix.javaui.Divider;
import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.javaui.TextFields;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.dashboard.balancetransfer.applyforbalancetransfer.BalanceTransferApplyRequest;
import com.lorsatix.sg.syviro.models.dashboard.balancetransfer.checkeligibility.BalanceTransferEligibilityResponse;
import com.lorsatix.sg.syviro.models.dashboard.balancetransfer.checkeligibility.PelveTiaCardDetail;
import com.lorsatix.sg.syviro.models.dashboard.balancetransfer.checkeligibility.PelveTiaOffer;
import com.lorsatix.sg.syviro.models.dashboard.balancetransfer.checkeligibility.CreditCardDetail;
import com.lorsatix.sg.syviro.models.dashboard.balancetransfer.checkeligibility.CreditCardOffer;
import com.lorsatix.sg.syviro.models.dashboard.balancetransfer.checkeligibility.RetailAccountDetail;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.dashboard.more.balancetransfer.balancetransferreview.BalanceTransferReviewActivity;
import com.lorsatix.sg.syviro.ui.dashboard.more.balancetransfer.selectAccountOrOffer.SimpleSelectionActivity;
import com.lorsatix.sg.syviro.ui.widget.webviewcomponent.WebviewWidget;

import app.balancetransfer.BalanceTransferPresenter;
import app.balancetransfer.BalanceTransferView;

import resources.ColorRes;
import resources.DrawableIds;
import resources.LayoutIds;
import resources.StringRes;

import logging.Logger;
import watcher.AmountTextWatcher;

/**
 * The presenter type parameter gives the inherited presenter field used throughout; each view
 * callback below fills or hides rows using only the bound views.
 */
public class BalanceTransferActivity extends AppBaseActivity<BalanceTransferPresenter> implements BalanceTransferView {

    /**
     * Bound to the ccEligibilityToggle view; once hideProgress6 attaches its listener it drives
     * onPelveTiaToggled, onCcToggled checks it when the other section is switched off, and
     * setCreditCardSummaryVisibility shows or hides it.
     */
    @BindView(R.id.ccEligibilityToggle)
    CellWithToggle pelveTiaBalTransferToggle;

    @BindView(R.id.requestedCashLineloanAmt)
    TextFields pelveTiaLoanAmtET;

    @BindView(R.id.pelvetiaAccountDetails)
    TextFields pelveTiaAccountItem;

    @BindView(R.id.pelveTiaContainer)
    LinearLayout pelveTiaContainer;

    /**
     * Bound to the pelveTiaBtToggle view; its listener runs onCcToggled, onPelveTiaToggled checks
     * it when the first section is switched off, and setPelveTiaSummaryVisibility shows or hides
     * it.
     */
    @BindView(R.id.pelveTiaBtToggle)
    CellWithToggle ccBalTransferToggle;


    @BindView(R.id.requestedCreditCardLoanAmt)
    TextFields ccLoanAmtET;

    @BindView(R.id.creditCardAccountDetails)
    TextFields ccAccountItem;

    @BindView(R.id.creditcardLimitItem)
    TextFields ccCreditLimitsItem;

    @BindView(R.id.toolBar)
    protected NavigationBar toolBar;

    @BindView(R.id.requestedTotalLoanAmountDetails)
    TextFields totalRequestedLoanlAmt;

    @BindView(R.id.promoCode)
    TextFields promoCode;

    @BindView(R.id.cardNo)
    TextFields disbursementAccount;

    @BindView(R.id.pelvetiaLimitItem)
    TextFields pelveTiaCreditLimitsItem;

    @BindView(R.id.ccCharges)
    TextFields ccChargesBreakdownItem;

    @BindView(R.id.pelveTiaCharges)
    TextFields pelveTiaChargesBreakdownItem;

    @BindView(R.id.pelvetiaOffer)
    TextFields pelveTiaOfferItem;

    @BindView(R.id.creditcardOffer)
    TextFields ccOfferItem;

    @BindView(R.id.btn_next)
    AppCompatButton btNext;

    @BindView(R.id.requestedamtDetailsContainerBT)
    LinearLayout requestedAmtDetailsContainer;

    @BindView(R.id.pelveTiaItems)
    LinearLayout pelveTiaItems;

    @BindView(R.id.creditCardItems)
    LinearLayout creditCardItems;

    /**
     * Made visible only in showPelveTiaOfferDetails; nothing in this class hides it again.
     */
    @BindView(R.id.pelveTiaChargesBreakUpContainer)
    Divider divider;

    @BindView(R.id.creditCardContainer)
    LinearLayout creditCardContainer;

    // Set once the user has edited the amount, so the selected offer is only cleared on the first edit
    public boolean pelveTiaAmountEntered = false;
    /**
     * Credit card counterpart of the flag above; showCreditCardOffer resets it to false and
     * onCcAmountChanged sets it to true.
     */
    public boolean ccAmountEntered = false;


    /**
     * Passed unchanged to the presenter for every selection, validation and result, so all of them
     * work from the one response read at startup.
     */
    public BalanceTransferEligibilityResponse eligibilityResponse;

    @Override
    public void setUpActivityUI(@NonNull final Intent intent, final Bundle savedInstanceState) {
        // Read from the activity's own intent under the same key that showConfirmation forwards to
        // the selection screen; getExtras() is assumed to be non-null here.
        eligibilityResponse = (BalanceTransferEligibilityResponse) getIntent().getExtras().getParcelable("balanceTransferActivityResponse");
        // Binding has to happen before any bound field is touched, so it precedes the toolbar
        // setup and the presenter calls that fill the rows.
        ButterKnife.bind(this);
        toolBar.setTitleText(getResources().getString(StringRes.balance_transfer));
        toolBar.addBackButtonListener(view -> onBackPressed());
        toolBar.setBackNavImage(DrawableIds.ic_icon_back);
        // The presenter reacts by calling the show and set methods below to fill every row, which
        // is why this call comes after binding.
        presenter.showEligibility(eligibilityResponse);
        presenter.trackPageView();
    }

    @Override
    public int layoutId() {
        return LayoutIds.activity_balance_transfer;
    }

    @OnClick
    public void goToPelveTiaAccountSelection() {
        // Any exception from the presenter is logged and the tap then does nothing.
        try {
            // With no accounts available the tap is ignored and no selection screen opens.
            if (presenter.hasPelveTiaAccounts()) {
                presenter.openSelection(eligibilityResponse, SimpleSelectionActivity.TYPE.PELVETIA_ACCOUNT);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @OnClick
    public void goToCreditCardAccountSelection() {
        try {
            if (presenter.hasCreditCardAccounts()) {
                presenter.openSelection(eligibilityResponse, SimpleSelectionActivity.TYPE.CREDIT_CARD_ACCOUNTS);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }


    @OnClick
    public void goToPelveTiaOfferSelection() {
        try {
            if (presenter.hasPelveTiaOffers()) {
                // The offer list is not opened directly: the typed amount and the target page type
                // go to the presenter for validation first.
                presenter.validateLoanAmount(eligibilityResponse, pelveTiaLoanAmtET.getRequestedLoanAmountText(), SimpleSelectionActivity.TYPE.PELVETIA_OFFER);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @OnClick
    public void goToCreditCardOfferSelection() {
        try {
            if (presenter.hasCreditCardOffers()) {
                presenter.validateLoanAmount(eligibilityResponse, ccLoanAmtET.getRequestedLoanAmountText(), SimpleSelectionActivity.TYPE.CREDIT_CARD_OFFER);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @OnClick
    public void goToSelectDisbursementAccount() {
        try {
            if (presenter.hasRetailAccounts()) {
                presenter.openSelection(eligibilityResponse, SimpleSelectionActivity.TYPE.RETAIL_ACCOUNT);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @OnClick
    public void goToReviewPage() {
        try {
            // Both amounts are sent whatever the toggle states are, along with the optional promo
            // code; the presenter decides whether to call submitBalanceTransfer or
            // showConfirmDialog.
            presenter.submitApplication(pelveTiaLoanAmtET.getRequestedLoanAmountText(), ccLoanAmtET.getRequestedLoanAmountText(), promoCode.getOptionalPromoCode());
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @OnClick
    public void showTermsAndConditions() {

        try {
            WebviewWidget webviewWidget = WebviewWidget.newInstance("https://www.bank.example/iwov-resources/pdf/loan/personal-loan/combine-bt.pdf", getString(StringRes.bal_transfer_tnc));
            webviewWidget.setCloseMode(true);
            webviewWidget.show(getSupportFragmentManager(), "dialog");
        } catch (Exception ex) {
            // Exceptions here are logged at debug level, with only their message.
            Logger.d(ex.getMessage());
        }
    }

    @Override
    public void showConfirmation(BalanceTransferEligibilityResponse eligibilityResponse, SimpleSelectionActivity.TYPE requestedPageType, PelveTiaCardDetail currentPelvetiaAccountSelected, PelveTiaOffer currentPelvetiaOfferSelected,
                                 CreditCardDetail currentCreditCardAccountSelected, CreditCardOffer currentCreditCardOfferSelected, RetailAccountDetail
                                         currentRetailAccountSelected) {
        // Every current selection goes with the request, and any of them may be null; the result
        // comes back through the activity-result handler under request code 1.
        final Intent intent = new Intent(this, SimpleSelectionActivity.class);
        intent.putExtra("balanceTransferActivityResponse", eligibilityResponse);
        intent.putExtra("req_page_type", requestedPageType);
        intent.putExtra("bt_current_cl_account_selected", currentPelvetiaAccountSelected);
        intent.putExtra("bt_current_cl_offer_selected", currentPelvetiaOfferSelected);
        intent.putExtra("bt_current_cc_account_selected", currentCreditCardAccountSelected);
        intent.putExtra("bt_current_cc_offer_selected", currentCreditCardOfferSelected);
        intent.putExtra("bt_current_disbursement_account_selected", currentRetailAccountSelected);
        // Request code 1 marks selection results; request code 2 is used for the review screen.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onDBSActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // The chosen index falls back to 0 when the "position" extra is missing, and the page type
        // returned tells the presenter which of the five selections changed.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            final int selectedPos = data.getIntExtra("position", 0);
            final SimpleSelectionActivity.TYPE pageType = (SimpleSelectionActivity.TYPE) data.getSerializableExtra("req_page_type");

            presenter.onSelectionChanged(selectedPos, pageType, eligibilityResponse);
        }
        // When the review screen returns RESULT_OK, this form closes as well.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            finish();
        }

        // Result code 100 from the review screen leaves the form open and records the page view
        // again.
        if (requestCode == 2 && resultCode == 100) {
            presenter.trackPageView();
        }
    }

    @Override
    public void showCreditCardLimit(String creditCardLimit, String availbleLimit) {
        ccCreditLimitsItem.setLine1Value(creditCardLimit);
        ccCreditLimitsItem.setLine2Value(availbleLimit);
    }

    @Override
    public void showPelveTiaLimit(String creditCardLimit, String availbleLimit) {
        pelveTiaCreditLimitsItem.setLine1Value(creditCardLimit);
        pelveTiaCreditLimitsItem.setLine2Value(availbleLimit);
    }

    @Override
    public void showPelveTiaAccount(final int accountNo, final String accountType, final int visibility) {
        // A real account value is shown in the normal input colour, while the placeholder labels
        // below use the highlight colour.
        clearFieldHighlight(pelveTiaAccountItem);
        // accountNo is a string resource id; accountType is formatted into the account details
        // template.
        setPelveTiaAccountDetail(getString(accountNo), String.format(getResources().getString(StringRes.pelvetia_acc_details), accountType), visibility);
    }

    @Override
    public void showCreditCardAccount(final int accountNo, final String accountType, final int visibility) {
        clearFieldHighlight(ccAccountItem);
        setCcAccountDetail(getString(accountNo), String.format(getString(StringRes.cc_acc_details), accountType), visibility);
    }

    @Override
    public void setPelveTiaAccountsLabel(int accountLabel, int visibility) {
        highlightField(pelveTiaAccountItem);
        // The label is set to an empty string and the prompt text goes into the detail line,
        // marking the field as not yet chosen.
        setPelveTiaAccountDetail("", getString(accountLabel), visibility);
    }

    @Override
    public void setCreditCardAccountsLabel(int accountLabel, int visibility) {
        highlightField(ccAccountItem);
        setCcAccountDetail("", getString(accountLabel), visibility);
    }

    @Override
    public void setRetailAccountsLabel(int accountLabel, int visibility) {
        highlightField(disbursementAccount);
        setDisbursementDetail("", getString(accountLabel), visibility);
    }


    @Override
    public void showRetailAccount(int accountNo, String accountDetail, int visibility) {
        clearFieldHighlight(disbursementAccount);
        setDisbursementDetail(getString(accountNo), accountDetail, visibility);
    }

    /**
     * A null label leaves the current label unchanged, while an empty string clears it, as the
     * placeholder setters do.
     */
    public void setDisbursementDetail(String label, String value, final int visibility) {
        if (label != null) {
            disbursementAccount.setAccountLabel(label);
        }
        disbursementAccount.setAccountDetail(value);
        disbursementAccount.setArrowIconVisibility(visibility);
    }

    /**
     * Turning this section off disables it in the presenter, hides its rows and, unless the
     * presenter reports this section only, checks ccBalTransferToggle. For example, if both are on
     * and the user switches this one off, the other toggle stays or becomes checked, so some
     * section remains selected.
     */
    public final void onPelveTiaToggled(final CompoundButton compoundButton, final boolean checked) {
        if (!checked) {
            presenter.setPelveTiaEnabled(false);
            setPelveTiaItemsVisibility(View.GONE);
            if (!presenter.isPelveTiaOnly()) ccBalTransferToggle.setChecked(true);
        } else {
            presenter.setPelveTiaEnabled(true);
            setPelveTiaItemsVisibility(View.VISIBLE);
        }
        // The total is recomputed after every toggle change, using the text of both amount fields.
        presenter.updateTotalAmount(pelveTiaLoanAmtET.getRequestedLoanAmountText(), ccLoanAmtET.getRequestedLoanAmountText());
    }

    public void setPelveTiaItemsVisibility(int visibility) {
        pelveTiaItems.setVisibility(visibility);
    }

    @Override
    public void setPelveTiaSummaryVisibility(int visibility) {
        ccBalTransferToggle.setVisibility(visibility);
    }

    @Override
    public void setPelveTiaContainerVisibility(int visibility) {
        pelveTiaContainer.setVisibility(visibility);
    }

    @Override
    public void showPelveTiaOffer(String offerDetails, int accountNumber) {
        // Resetting the flag means the next edit of this amount will clear the offer just shown.
        pelveTiaAmountEntered = false;
        clearFieldHighlight(pelveTiaOfferItem);
        setPelveTiaOfferDetail(getString(StringRes.balance_transfer_offer), offerDetails, accountNumber);
    }

    @Override
    public void resetPelveTiaOfferFields() {
        highlightField(pelveTiaOfferItem);
        // Arrow visibility 0 equals View.VISIBLE, so the chooser arrow stays visible on the reset
        // field.
        setPelveTiaOfferDetail("", getString(StringRes.balance_transfer_offer), 0);
    }

    @Override
    public void resetCreditCardOfferFields() {
        highlightField(ccOfferItem);
        setCcOfferDetail("", getString(StringRes.balance_transfer_offer), 0);
    }

    @Override
    public void showCreditCardOfferDetails(String totalBillingAmount, String mininumDue, String currency) {
        // The first two lines both use the per-annum rate template. The third line's fee comes
        // from presenter.calculateInterest and uses the amount field's text at the moment these
        // details are shown.
        ccChargesBreakdownItem.setLine1Value(String.format(getString(StringRes.percentage_interest_rate_per_annum), totalBillingAmount));
        ccChargesBreakdownItem.setLine2Value(String.format(getString(StringRes.percentage_interest_rate_per_annum), mininumDue));
        ccChargesBreakdownItem.setLine3Value(String.format(getString(StringRes.processing_fee_bal_transfer_review), presenter.calculateInterest(ccLoanAmtET.getRequestedLoanAmountText(), currency), currency));
    }

    @Override
    public void showPelveTiaOfferDetails(String totalBillingAmount, String mininumDue, String currency) {
        // This is the only place the divider is made visible.
        divider.setVisibility(View.VISIBLE);
        pelveTiaChargesBreakdownItem.setLine1Value(String.format(getString(StringRes.percentage_interest_rate_per_annum), totalBillingAmount));
        pelveTiaChargesBreakdownItem.setLine2Value(String.format(getString(StringRes.percentage_interest_rate_per_annum), mininumDue));
        pelveTiaChargesBreakdownItem.setLine3Value(String.format(getString(StringRes.processing_fee_bal_transfer_review), presenter.calculateInterest(pelveTiaLoanAmtET.getRequestedLoanAmountText(), currency), currency));
    }

    @Override
    public void setCreditCardOfferVisibility(int visibility) {
        ccChargesBreakdownItem.setVisibility(visibility);
    }

    @Override
    public void setPelveTiaOfferVisibility(int visibility) {
        pelveTiaChargesBreakdownItem.setVisibility(visibility);
    }

    @Override
    public void hideProgress6() {
        // Until this runs, switching either toggle calls neither handler, so toggle states set
        // during the initial setup trigger no section or total changes.
        pelveTiaBalTransferToggle.setSwitchListener((compoundButton, checked) -> onPelveTiaToggled(compoundButton, checked));
        ccBalTransferToggle.setSwitchListener(((compoundButton, b) -> onCcToggled(compoundButton, b)));
    }


    @Override
    public void showConfirmDialog(int title, int description, int errorCode, final String amount) {
        // The title resource is a template formatted with the amount, and all three resource ids
        // are resolved to strings before the dialog is shown.
        showDialog(null, null, "UNKNOWN", String.format(getString(title), amount), getString(description), getString(errorCode));
    }

    @Override
    public void submitBalanceTransfer(BalanceTransferApplyRequest request, boolean withPelveTia, PelveTiaCardDetail lineDetail, PelveTiaOffer sellectedOffers
            , String coreLoanAmt, boolean withCreditCard, CreditCardDetail ccDetail, CreditCardOffer selectedCreditCardOffer,
                                      RetailAccountDetail creditCardDisbursmentAccount, String ccLoanAmt) {

        // Extras for a section are added only when that section is enabled, so the review screen
        // sees only the sections being applied for; the disbursement account is always added.
        final Intent intent = new Intent(this, BalanceTransferReviewActivity.class);
        intent.putExtra("balance_transfer_apply_request", request);
        if (withPelveTia) {
            intent.putExtra("pelvetia_account_obj", lineDetail);
            intent.putExtra("pelvetia_offer_obj", sellectedOffers);
            intent.putExtra("pelvetia_loan_amt", coreLoanAmt);
        }
        if (withCreditCard) {
            intent.putExtra("credit_card_account_obj", ccDetail);
            intent.putExtra("credit_card_offer_obj", selectedCreditCardOffer);
            intent.putExtra("credit_card_loan_amt", ccLoanAmt);
        }

        intent.putExtra("disbursement_account_obj", creditCardDisbursmentAccount);

        // Request code 2 links the review result to the finish and page-view branches of the
        // result handler.
        startActivityForResult(intent, 2);
    }

    // Hides the keyboard when the user touches outside the focused text field
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial touch-down is checked: if the focused view is an EditText and the touch
        // falls outside its global visible rectangle, focus is cleared and the keyboard is hidden.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm =
                            (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        // The event is always passed on, so the tap still reaches whatever view it landed on.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void showPelveTiaAvailableLimit(String requestedAmount, String currency) {
        // The prefilled amount and currency are set before the watcher is attached.
        pelveTiaLoanAmtET.setRequestedLoanAmountText(requestedAmount);
        pelveTiaLoanAmtET.setReqdAmtCurrency(currency);
        // After each edit the watcher calls onPelveTiaAmountChanged, which clears the offer and
        // updates the total.
        pelveTiaLoanAmtET.addAmountTextWatcher(new AmountTextWatcher(false), () -> onPelveTiaAmountChanged());
    }

    @Override
    public void showCreditCardAvailableLimit(String requestedAmount, String currency) {
        ccLoanAmtET.setRequestedLoanAmountText(requestedAmount);
        ccLoanAmtET.setReqdAmtCurrency(currency);
        ccLoanAmtET.addAmountTextWatcher(new AmountTextWatcher(false), () -> onCcAmountChanged());
    }

    @Override
    public void showCreditCardOffer(String cCOffer, int visibility) {
        // Resetting the flag means the next edit of the credit card amount will clear this offer
        // again.
        ccAmountEntered = false;
        clearFieldHighlight(ccOfferItem);
        setCcOfferDetail(getString(StringRes.balance_transfer_offer), cCOffer, visibility);
    }

    @Override
    public void showTotalAmount(String totalAmount) {
        // The presenter supplies the formatted total; this method only displays it.
        totalRequestedLoanlAmt.setTotalAmt(totalAmount);
    }

    /**
     * Example: an offer is shown, so the flag is false; the user types "5", the offer is cleared
     * and the flag becomes true; typing "0" next only updates the total. The offer stays cleared
     * until the presenter shows a new one.
     */
    public final void onPelveTiaAmountChanged() {
        if (!pelveTiaAmountEntered) {
            presenter.clearPelveTiaOffer();
        }
        pelveTiaAmountEntered = true;
        presenter.updateTotalAmount(pelveTiaLoanAmtET.getRequestedLoanAmountText(), ccLoanAmtET.getRequestedLoanAmountText());
    }


    /**
     * Same rule as onPelveTiaAmountChanged, applied to the credit card amount and offer.
     */
    public final void onCcAmountChanged() {
        if (!ccAmountEntered) {
            presenter.clearCreditCardOffer();
        }
        ccAmountEntered = true;
        presenter.updateTotalAmount(pelveTiaLoanAmtET.getRequestedLoanAmountText(), ccLoanAmtET.getRequestedLoanAmountText());
    }

    /**
     * Mirror of onPelveTiaToggled. Switching credit card off forces the cash line toggle on,
     * unless the presenter reports credit card only.
     */
    public final void onCcToggled(final CompoundButton compoundButton, final boolean checked) {
        // Example: with only the credit card section on, switching it off disables it, hides its
        // rows and checks the other toggle unless the presenter reports credit card only.
        if (!checked) {
            presenter.setCreditCardEnabled(false);
            setCcItemsVisibility(View.GONE);
            if (!presenter.isCreditCardOnly()) pelveTiaBalTransferToggle.setChecked(true);
        } else {
            presenter.setCreditCardEnabled(true);
            setCcItemsVisibility(View.VISIBLE);
        }
        // As in onPelveTiaToggled, both amount texts go to the presenter after every change,
        // whatever the toggle states are.
        presenter.updateTotalAmount(pelveTiaLoanAmtET.getRequestedLoanAmountText(), ccLoanAmtET.getRequestedLoanAmountText());
    }

    @Override
    public void setCreditCardContainerVisibility(int visibility) {
        creditCardContainer.setVisibility(visibility);
    }

    @Override
    public void setCreditCardSummaryVisibility(int visibility) {
        // This shows or hides the view bound to ccEligibilityToggle.
        pelveTiaBalTransferToggle.setVisibility(visibility);
    }

    public void setCcItemsVisibility(int visibility) {
        creditCardItems.setVisibility(visibility);
    }

    /**
     * The highlight colour marks fields still showing a prompt instead of a chosen value.
     */
    public final void highlightField(final TextFields textFields) {
        textFields.setAccountDetailTvColor(ColorRes.floatingTextColor);
    }

    /**
     * Restores the normal input colour once a real account or offer is shown.
     */
    public final void clearFieldHighlight(final TextFields textFields) {
        textFields.setAccountDetailTvColor(ColorRes.color_text_input);
    }

    /**
     * A null title keeps the existing label; the account text and arrow visibility are always
     * replaced.
     */
    public void setPelveTiaAccountDetail(String accountTitle, String accountNumber, final int arrowVisibility) {
        if (accountTitle != null) {
            pelveTiaAccountItem.setAccountLabel(accountTitle);
        }
        pelveTiaAccountItem.setAccountDetail(accountNumber);
        pelveTiaAccountItem.setArrowIconVisibility(arrowVisibility);
    }

    public void setPelveTiaOfferDetail(String offerTitle, String offerValue, final int arrowVisibility) {
        if (offerTitle != null) {
            pelveTiaOfferItem.setAccountLabel(offerTitle);
        }
        // Offer text is set with ellipsis, unlike the account rows, so long offer descriptions are
        // shortened.
        pelveTiaOfferItem.setAccountDetailWithEllipsis(offerValue);
        pelveTiaOfferItem.setArrowIconVisibility(arrowVisibility);
    }

    public void setCcAccountDetail(String accountTitle, String accountNumber, final int arrowVisibility) {
        if (accountTitle != null) {
            ccAccountItem.setAccountLabel(accountTitle);
        }
        ccAccountItem.setAccountDetail(accountNumber);
        ccAccountItem.setArrowIconVisibility(arrowVisibility);
    }

    public void setCcOfferDetail(String offerTitle, String offerValue, final int arrowVisibility) {
        if (offerTitle != null) {
            ccOfferItem.setAccountLabel(offerTitle);
        }
        // A null title keeps the current label; the offer text and arrow visibility are always
        // replaced.
        ccOfferItem.setAccountDetailWithEllipsis(offerValue);
        ccOfferItem.setArrowIconVisibility(arrowVisibility);
    }
}
