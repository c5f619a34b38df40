/*
 * Drives the balance transfer form. showEligibility reads the eligibility response, decides which
 * of the two products (PelveTia and credit card) are present, auto-selects single accounts, shows
 * limits and seeds the total from the available limits. The user's picks arrive through
 * onSelectionChanged and are held in the selected fields, while the per-product enabled flags
 * decide both validation and which details enter the request. submitApplication builds the request
 * through a chain of checks that alerts and stops at the first failure, then submitRequest adds
 * the total from the last updateTotalAmount and hands everything to the view. All state lives in
 * public fields shared by these methods, and the flow expects showEligibility to run first because
 * it sets the flags and the total that later calls read.
 */
package app.balancetransfer;

import android.view.View;

import com.lorsatix.sg.syviro.models.dashboard.balancetransfer.applyforbalancetransfer.BalanceTransferApplyRequest;
import com.lorsatix.sg.syviro.models.dashboard.balancetransfer.checkeligibility.BalanceTransferEligibilityResponse;
import com.lorsatix.sg.syviro.models.dashboard.balancetransfer.checkeligibility.PelveTiaCardDetail;
import com.lorsatix.sg.syviro.models.dashboard.balancetransfer.checkeligibility.PelveTiaCardLimit;
import com.lorsatix.sg.syviro.models.dashboard.balancetransfer.checkeligibility.PelveTiaOffer;
import com.lorsatix.sg.syviro.models.dashboard.balancetransfer.checkeligibility.CreditCardDetail;
import com.lorsatix.sg.syviro.models.dashboard.balancetransfer.checkeligibility.CreditCardLimit;
import com.lorsatix.sg.syviro.models.dashboard.balancetransfer.checkeligibility.CreditCardOffer;
import com.lorsatix.sg.syviro.models.dashboard.balancetransfer.checkeligibility.RetailAccountDetail;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.sg.syviro.ui.dashboard.more.balancetransfer.selectAccountOrOffer.SimpleSelectionActivity;
import com.google.gson.Gson;

import app.api2.ApiDelegate;

import analytics.AnalyticsTracker;

import resources.StringRes;

import logging.Logger;

import java.text.DecimalFormat;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Presenter implementation for balance transfer process
 */
public class BalanceTransferPresenterImpl extends AppBasePresenter<BalanceTransferView> implements BalanceTransferPresenter<BalanceTransferView> {

    /**
     * Raw available-limit strings from the first limit entry of each product. showEligibility
     * passes them to updateTotalAmount, so the starting total is built from these limits rather
     * than from typed amounts.
     */
    public String pelveTiaAvailableLimit;
    public String creditCardAvailableLimit;

    /**
     * Unformatted total from the last updateTotalAmount. submitRequest parses it with
     * Integer.parseInt, so it must hold a whole-number string by then.
     */
    public String totalAmount;

    /**
     * Product presence flags. Both start true and are cleared only by checkPelveTiaDetails or
     * checkCreditCardDetails when the response has no details for that product. Together they
     * define the mode read by isPelveTiaOnly, isCreditCardOnly and isCombined, and if both end
     * false none of those modes holds.
     */
    public boolean hasPelveTia = true;
    public boolean hasCreditCard = true;

    /**
     * Current picks, set either by auto-selection when a list holds one entry or by
     * onSelectionChanged. Clearing an offer sets it back to null. The validate methods reject a
     * null account or offer only while that product is enabled.
     */
    public PelveTiaCardDetail selectedPelveTiaAccount = null;
    public PelveTiaOffer selectedPelveTiaOffer = null;
    public CreditCardDetail selectedCreditCardAccount = null;
    public CreditCardOffer selectedCreditCardOffer = null;
    public RetailAccountDetail selectedRetailAccount = null;

    /**
     * Records whether each response list was non-empty; used to choose VISIBLE or GONE whenever a
     * selection is shown.
     */
    public boolean hasCreditCardAccounts = false;
    public boolean hasCreditCardOffers = false;
    public boolean hasPelveTiaAccounts = false;
    public boolean hasPelveTiaOffers = false;
    public boolean hasRetailAccounts = false;
    /**
     * Set true when a product's flow is shown and changed afterwards by the view through the
     * setters. While false, that product skips validation and its details are left out of the
     * request.
     */
    public boolean pelveTiaEnabled = false;
    public boolean creditCardEnabled = false;
    /**
     * Becomes true on auto-selection of a single retail account or on a RETAIL_ACCOUNT pick, and
     * nothing in this class sets it back to false. validateDisbursementAccount requires it.
     */
    public boolean retailAccountSelected = false;

    public BalanceTransferPresenterImpl(ApiDelegate baseRepository, Gson gson) {
        this.baseRepository = baseRepository;
        this.gson = gson;
    }

    /**
     * Reads only the first limit entry, so the list must be non-empty. The raw value is kept for
     * the total, while the view gets it formatted without decimals.
     */
    public final void updatePelveTiaLimit(List<PelveTiaCardLimit> pelveTiaCardLimits) {
        pelveTiaAvailableLimit = pelveTiaCardLimits.get(0).getAvailableLimit();
        getView().showPelveTiaAvailableLimit(formatAmount(pelveTiaAvailableLimit), pelveTiaCardLimits.get(0).getAvailableLimitCcy());
    }

    public final void updateCreditCardLimit(List<CreditCardLimit> creditCardLimits) {
        creditCardAvailableLimit = creditCardLimits.get(0).getAvailableLimit();
        getView().showCreditCardAvailableLimit(formatAmount(creditCardAvailableLimit), creditCardLimits.get(0).getAvailableLimitCcy());
    }

    /**
     * Also records whether offers exist, which later sets the offer visibility in
     * onSelectionChanged. Exactly one retail account is auto-selected and counts as a chosen
     * disbursement account. With none the label is hidden, and with several it is shown so the
     * user must pick one.
     */
    public final void showRetailAccounts(BalanceTransferEligibilityResponse response) {
        hasRetailAccounts = !response.getRetailAccountDetails().isEmpty();
        hasPelveTiaOffers = !response.getPelveTiaOffer().isEmpty();
        hasCreditCardOffers = !response.getCreditCardOffer().isEmpty();

        if (response.getRetailAccountDetails().size() > 1 || !hasRetailAccounts) {
            getView().setRetailAccountsLabel(StringRes.pls_select, hasRetailAccounts ? View.VISIBLE : View.GONE);
        } else {
            retailAccountSelected = true;
            selectedRetailAccount = response.getRetailAccountDetails().get(0);
            getView().showRetailAccount(StringRes.pls_select, selectedRetailAccount.getAccountDetails(), hasRetailAccounts ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Dropping the offer makes validatePelveTia fail while cash line is enabled, until a new offer
     * is picked.
     */
    @Override
    public void clearPelveTiaOffer() {
        selectedPelveTiaOffer = null;
        getView().resetPelveTiaOfferFields();
        getView().setPelveTiaOfferVisibility(View.GONE);
    }

    /**
     * Checks run in a fixed order: PelveTia, credit card, disbursement account, then promo code.
     * Each failing check has already shown its own alert, so this method just returns null. A
     * product's details are added only while it is enabled. A null or empty promo code is sent as
     * an empty string, and a non-empty one must pass isValidPromoCode or the invalid_promo_code
     * alert is shown and null is returned.
     */
    public BalanceTransferApplyRequest buildRequest(String loanAmountPelveTia, String loanAmountCreditCard, String promoCode) {
        BalanceTransferApplyRequest applicationRequest = new BalanceTransferApplyRequest();

        if (validatePelveTia(loanAmountPelveTia)) {
            if (pelveTiaEnabled) {
                applicationRequest.withPelveTiaDetails(selectedPelveTiaOffer, selectedPelveTiaAccount, loanAmountPelveTia);
            }

            if (validateCreditCard(loanAmountCreditCard)) {
                if (creditCardEnabled) {
                    applicationRequest.withCreditCardDetails(selectedCreditCardOffer, selectedCreditCardAccount, loanAmountCreditCard);
                }

                if (validateDisbursementAccount()) {
                    applicationRequest.withDisbursementAccountDetails(selectedRetailAccount);

                    if (promoCode != null && !promoCode.isEmpty()) {
                        if (isValidPromoCode(promoCode)) {
                            applicationRequest.withPromoCode(promoCode);
                        } else {
                            getView().showAlertDialog(StringRes.invalid_promo_code);
                            applicationRequest = null;
                        }
                    } else {
                        applicationRequest.withPromoCode("");
                    }
                } else {
                    applicationRequest = null;
                }
            } else {
                applicationRequest = null;
            }
        } else {
            applicationRequest = null;
        }
        return applicationRequest;
    }

    @Override
    public boolean hasCreditCardAccounts() {
        return hasCreditCardAccounts;
    }

    @Override
    public void submitApplication(String loanAmountPelveTia, String loanAmountCreditCard, String promoCode) {
        // A null request means an alert is already on screen, so nothing more is done.
        BalanceTransferApplyRequest applicationRequest = buildRequest(loanAmountPelveTia, loanAmountCreditCard, promoCode);
        if (applicationRequest == null) return;

        // The missing product gets indicator "N". In combined mode a product is marked "N" only
        // when the user disabled it. If neither product is present, no branch matches and nothing
        // is submitted.
        if (isPelveTiaOnly()) {
            applicationRequest.withCreditcardSelectedIndicator("N");
            submitRequest(applicationRequest, loanAmountPelveTia, loanAmountCreditCard);
        } else if (isCreditCardOnly()) {
            applicationRequest.withPelvetiaSelectedIndicator("N");
            submitRequest(applicationRequest, loanAmountPelveTia, loanAmountCreditCard);
        } else if (isCombined()) {
            if (!pelveTiaEnabled) applicationRequest.withPelvetiaSelectedIndicator("N");
            if (!creditCardEnabled) applicationRequest.withCreditcardSelectedIndicator("N");
            submitRequest(applicationRequest, loanAmountPelveTia, loanAmountCreditCard);
        }
    }

    /**
     * Passes at once when the credit card section is disabled. Otherwise it alerts on an empty
     * amount, then a missing account, then a missing offer, stopping at the first failure. While
     * the section is enabled the amount must not be null, since isEmpty is called on it.
     */
    public boolean validateCreditCard(String loanAmountCreditCard) {
        if (creditCardEnabled) {
            if (loanAmountCreditCard.isEmpty()) {
                getView().showAlertDialog(StringRes.enter_cc_req_loan_amt);
                return false;
            }

            if (selectedCreditCardAccount == null) {
                getView().showAlertDialog(StringRes.invalid_credit_card_account);
                return false;
            }

            if (selectedCreditCardOffer == null) {
                getView().showAlertDialog(StringRes.invalid_credit_card_offer);
                return false;
            }
        }

        return true;
    }

    /**
     * Same checks in the same order as validateCreditCard, applied to the PelveTia amount, account
     * and offer with their own alert texts.
     */
    public boolean validatePelveTia(String loanAmountPelveTia) {
        if (pelveTiaEnabled) {
            if (loanAmountPelveTia.isEmpty()) {
                getView().showAlertDialog(StringRes.enter_req_pelvetia_loan_amt);
                return false;
            }

            if (selectedPelveTiaAccount == null) {
                getView().showAlertDialog(StringRes.invalid_pelvetia_account);
                return false;
            }

            if (selectedPelveTiaOffer == null) {
                getView().showAlertDialog(StringRes.invalid_pelvetia_offer);
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean isCreditCardOnly() {
        return hasCreditCard && !hasPelveTia;
    }

    /**
     * Only the flag is checked, not selectedRetailAccount itself; showRetailAccounts and
     * onSelectionChanged set both together.
     */
    public boolean validateDisbursementAccount() {
        if (!retailAccountSelected) {
            getView().showAlertDialog(StringRes.please_select_disbursement_account);
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPelveTiaOffers() {
        return hasPelveTiaOffers;
    }

    @Override
    public String calculateInterest(String loanAmount, String ratePa) {
        // Both strings are parsed as floats, so a non-numeric or comma-grouped value throws
        // NumberFormatException. computeInterest takes the rate first and the amount second.
        return computeInterest(Float.parseFloat(ratePa), Float.parseFloat(loanAmount));
    }

    public boolean isCombined() {
        return hasCreditCard && hasPelveTia;
    }

    public String computeInterest(float ratePa, float loanAmount) {
        // Simple percentage of the amount, rounded to two decimals: rate 3.5 and amount 10000 give
        // "350.00". String.format uses the default locale, so the decimal separator follows it.
        return String.format("%.2f", (ratePa / 100) * loanAmount);
    }

    /**
     * Sums both loan amounts when both products are enabled, otherwise returns the single enabled amount.
     */
    public String calculateTotalAmount(String loanAmountPelveTia, String loanAmountCreditCard) {
        // Trace: with both enabled, "1000" and "2000" give "3000". With PelveTia disabled, the
        // credit card string is returned as is. With PelveTia enabled at "1000" and the credit
        // card disabled, the result is "1000". Only the first branch parses with Integer.parseInt,
        // so the inputs must be plain digits there; the other branches return an input unchanged,
        // possibly null.
        if (creditCardEnabled && pelveTiaEnabled && !(loanAmountPelveTia == null || loanAmountPelveTia.isEmpty()) && !(loanAmountCreditCard == null || loanAmountCreditCard.isEmpty())) {
            int totalAmount = Integer.parseInt(loanAmountPelveTia) + Integer.parseInt(loanAmountCreditCard);
            return Integer.toString(totalAmount);
        } else if ((loanAmountPelveTia == null || loanAmountPelveTia.isEmpty()) || !pelveTiaEnabled) {
            return loanAmountCreditCard;
        } else if ((loanAmountCreditCard == null || loanAmountCreditCard.isEmpty()) || !creditCardEnabled) {
            return loanAmountPelveTia;
        }

        return "0";
    }

    /**
     * Missing or empty cash line details clear hasPelveTia and hide the section, which makes the
     * credit card only mode possible.
     */
    public void checkPelveTiaDetails(BalanceTransferEligibilityResponse response) {
        // A non-empty list runs showPelveTiaFlow, which enables PelveTia and also needs a
        // non-empty limit list.
        if (response.getPelveTiaCardDetails() == null || response.getPelveTiaCardDetails().isEmpty()) {
            hasPelveTia = false;
            getView().setPelveTiaContainerVisibility(View.GONE);
        } else {
            showPelveTiaFlow(response);
        }
    }

    public final void checkCreditCardDetails(BalanceTransferEligibilityResponse response) {
        // No credit card details clears hasCreditCard and hides the section; otherwise
        // showCreditCardFlow enables the credit card and shows it.
        if (response.getCreditCardDetails() == null || response.getCreditCardDetails().isEmpty()) {
            hasCreditCard = false;
            getView().setCreditCardContainerVisibility(View.GONE);
        } else {
            showCreditCardFlow(response);
        }
    }

    @Override
    public boolean hasPelveTiaAccounts() {
        return hasPelveTiaAccounts;
    }

    /**
     * Runs after both check methods, so the presence flags are final. In combined mode both
     * summaries stay as they are.
     */
    public final void hideUnavailableSections() {
        if (isPelveTiaOnly()) {
            getView().setCreditCardSummaryVisibility(View.GONE);
        }

        if (isCreditCardOnly()) {
            getView().setPelveTiaSummaryVisibility(View.GONE);
        }
    }

    /**
     * The limit comes from the first entry for the product matching viewType, and any type other
     * than PELVETIA_OFFER uses the credit card limit. The checks run in order: empty, below 500,
     * above 200000, above the limit, not a multiple of 100. Only the first failure is reported.
     * For example, "1,250" passes the range checks but fails the multiple-of-100 check.
     */
    @Override
    public void validateLoanAmount(BalanceTransferEligibilityResponse response, String loanAmount, SimpleSelectionActivity.TYPE viewType) {
        String limit;

        if (viewType == SimpleSelectionActivity.TYPE.PELVETIA_OFFER) {
            limit = response.getPelveTiaCardLimits().get(0).getAvailableLimit();
        } else {
            limit = response.getCreditCardLimits().get(0).getAvailableLimit();
        }

        if (loanAmount != null && loanAmount.isEmpty()) {
            getView().showAlertDialog(StringRes.enter_req_loan_amt);
        } else if (parseAmount(loanAmount) < 500) {
            getView().showAlertDialog(StringRes.amt_less_than_500);
        } else if (parseAmount(loanAmount) > 200000) {
            getView().showAlertDialog(StringRes.amt_greater_200k);
        } else if (parseAmount(loanAmount) > parseAmount(limit)) {
            getView().showAlertDialog(StringRes.amt_greater_than_limit);
        } else if (parseAmount(loanAmount) % 100 != 0) {
            getView().showAlertDialog(StringRes.amt_multiples_of_100);
        } else if (limit != null && !limit.isEmpty()) {
            getView().showConfirmation(response, viewType, selectedPelveTiaAccount, selectedPelveTiaOffer, selectedCreditCardAccount, selectedCreditCardOffer, selectedRetailAccount);
        }
    }

    @Override
    public void updateTotalAmount(String loanAmountPelveTia, String loanAmountCreditCard) {
        // The raw total is stored for submitRequest, while the view gets the formatted one.
        totalAmount = calculateTotalAmount(loanAmountPelveTia, loanAmountCreditCard);
        getView().showTotalAmount(formatAmount(totalAmount));
    }

    public float parseAmount(String loanAmount) {
        // Strips grouping commas before parsing, so "12,500" becomes 12500.0. Any other
        // non-numeric character makes Float.parseFloat throw.
        return Float.parseFloat(loanAmount.replace(",", ""));
    }

    @Override
    public void trackPageView() {
        // The product category tag follows the current mode from getProductCategory, while the
        // other tags are fixed for this input step.
        String pcs = getProductCategory();
        new AnalyticsTracker.TrackerBuilder().put("app.page.category.pageType", "forms - application - financial").put("section", "apply")
                .put("app.page.category.pageTitle", "input").put("app.page.category.subSection1", "balance_transfer")
                .put("app.page.pageInfo.pageName", "login:apply:balance_transfer:input").put("app.page.category.subCategory1", "apply")
                .put("app.page.category.subCategory2", "apply:balance_transfer").put("app.product.category.subCategory1", pcs)
                .put("app.form.name", "apply-balance-transfer").put("app.form.stepDetail", "sg:apply-balance-transfer:step1:input")
                .build().trackWithoutContext(false);
    }

    public String formatAmount(String amount) {
        try {
            // The pattern has no decimal places, so the value is rounded to a whole number with
            // grouping: "12345.6" gives "12,346". Any parse failure, including a null amount, is
            // logged and yields "0.00".
            return new DecimalFormat("#,###,###").format(Float.parseFloat(amount));
        } catch (NumberFormatException ex) {
            Logger.logError(ex);
            return "0.00";
        } catch (Exception ex) {
            Logger.logError(ex);
            return "0.00";
        }
    }

    public String formatAmountWithDecimals(String amount) {
        try {
            // A parsed value always gets two decimals, so "1500" gives "1,500.00". Failures are
            // logged and yield "0.00".
            return new DecimalFormat("#,###,##0.00").format(Float.parseFloat(amount));
        } catch (NumberFormatException ex) {
            Logger.logError(ex);
            return "0.00";
        } catch (Exception ex) {
            Logger.logError(ex);
            return "0.00";
        }
    }

    @Override
    public void setPelveTiaEnabled(boolean enabled) {
        pelveTiaEnabled = enabled;
    }

    @Override
    public boolean hasRetailAccounts() {
        return hasRetailAccounts;
    }

    @Override
    public boolean isPelveTiaOnly() {
        return hasPelveTia && !hasCreditCard;
    }

    @Override
    public void clearCreditCardOffer() {
        // The credit card offer is dropped and its fields are reset and hidden, so
        // validateCreditCard fails while the credit card is enabled until a new offer is chosen.
        selectedCreditCardOffer = null;
        getView().resetCreditCardOfferFields();
        getView().setCreditCardOfferVisibility(View.GONE);
    }

    public final String getProductCategory() {
        // Neither only-mode is ruled out before the combined branch, so when neither product is
        // present the combined category is returned too.
        String pcs;
        if (isPelveTiaOnly()) {
            pcs = "balance transfer_pelvetia";
        } else if (isCreditCardOnly()) {
            pcs = "balance transfer_creditcard";
        } else {
            pcs = "balance transfer_combined";
        }
        return pcs;
    }

    @Override
    public void setCreditCardEnabled(boolean enabled) {
        creditCardEnabled = enabled;
    }

    public boolean isValidPromoCode(String promoCode) {
        // Accepts one to ten ASCII letters or digits and nothing else: "ABC123" passes, while
        // "ABC-123" and any eleven-character code fail.
        return Pattern.matches("^[a-zA-Z0-9]{1,10}$", promoCode);
    }

    public void submitRequest(BalanceTransferApplyRequest applicationRequest, String loanAmountPelveTia, String loanAmountCreditCard) {
        // The total comes from the field set by the last updateTotalAmount, not from the amounts
        // passed here. Those amounts and the selections go to the view alongside the finished
        // request.
        applicationRequest.withDefaultValues().withTotalAmt(Integer.parseInt(totalAmount)).withIAgreeFlag("true").build();
        getView().submitBalanceTransfer(applicationRequest, pelveTiaEnabled, selectedPelveTiaAccount, selectedPelveTiaOffer, loanAmountPelveTia, creditCardEnabled, selectedCreditCardAccount, selectedCreditCardOffer, selectedRetailAccount, loanAmountCreditCard);
    }

    public final void showCreditCardFlow(BalanceTransferEligibilityResponse response) {
        // Enables the product before showing it. showCreditCardAccounts needs a non-empty list,
        // which checkCreditCardDetails ensures, and the limit list must also be non-empty because
        // only its first entry is read. The offer is cleared so the user has to pick one.
        setCreditCardEnabled(true);
        getView().setCreditCardContainerVisibility(View.VISIBLE);
        showCreditCardAccounts(response.getCreditCardDetails());
        showCreditCardLimits(response.getCreditCardLimits());
        updateCreditCardLimit(response.getCreditCardLimits());
        clearCreditCardOffer();
    }

    @Override
    public void showEligibility(BalanceTransferEligibilityResponse response) {
        // Order matters: the two checks set the presence flags and available limits that
        // hideUnavailableSections and updateTotalAmount read. The confirm dialog shows the raw
        // total formatted again.
        checkPelveTiaDetails(response);
        checkCreditCardDetails(response);
        getView().hideProgress6();
        hideUnavailableSections();
        showRetailAccounts(response);
        updateTotalAmount(pelveTiaAvailableLimit, creditCardAvailableLimit);
        getView().showConfirmDialog(StringRes.before_you_begin_balance_transfer, StringRes.before_you_begin, StringRes.close, formatAmount(totalAmount));
    }

    public final void showPelveTiaFlow(BalanceTransferEligibilityResponse response) {
        // Runs the same sequence as showCreditCardFlow, but for the PelveTia section and lists.
        setPelveTiaEnabled(true);
        getView().setPelveTiaContainerVisibility(View.VISIBLE);
        showPelveTiaAccounts(response.getPelveTiaCardDetails());
        showPelveTiaLimits(response.getPelveTiaCardLimits());
        updatePelveTiaLimit(response.getPelveTiaCardLimits());
        clearPelveTiaOffer();
    }

    public final void showPelveTiaLimits(List<PelveTiaCardLimit> limits) {
        // Shows the available and total limit of the first entry only, each as the currency
        // followed by the amount.
        getView().showPelveTiaLimit(formatLimit(limits.get(0).getAvailableLimit(), limits.get(0).getAvailableLimitCcy()), formatLimit(limits.get(0).getTotalLimit(), limits.get(0).getTotalLimitCcy()));
    }

    public final void showPelveTiaAccounts(List<PelveTiaCardDetail> accounts) {
        // A single entry is auto-selected. With an empty list get(0) would throw, but
        // checkPelveTiaDetails calls the flow only for a non-empty list.
        hasPelveTiaAccounts = !accounts.isEmpty();

        if (accounts.size() > 1) {
            getView().setPelveTiaAccountsLabel(StringRes.your_pelvetia_acc_label, hasPelveTiaAccounts ? View.VISIBLE : View.GONE);
        } else {
            selectedPelveTiaAccount = accounts.get(0);
            getView().showPelveTiaAccount(StringRes.your_pelvetia_acc_label, selectedPelveTiaAccount.getFormattedAccNumber(), hasPelveTiaAccounts ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void openSelection(BalanceTransferEligibilityResponse response, SimpleSelectionActivity.TYPE viewType) {
        // Passes the response, viewType and every current selection to the view without changing
        // any state. validateLoanAmount makes the same call once an amount passes its checks.
        getView().showConfirmation(response, viewType, selectedPelveTiaAccount, selectedPelveTiaOffer, selectedCreditCardAccount, selectedCreditCardOffer, selectedRetailAccount);
    }

    public final void showCreditCardLimits(List<CreditCardLimit> limits) {
        getView().showCreditCardLimit(formatLimit(limits.get(0).getAvailableLimit(), limits.get(0).getAvailableLimitCcy()), formatLimit(limits.get(0).getTotalLimit(), limits.get(0).getTotalLimitCcy()));
    }

    public final void showCreditCardAccounts(List<CreditCardDetail> accounts) {
        // Follows the same rule as showPelveTiaAccounts: several accounts show a label for the
        // user to pick from, and one is auto-selected.
        hasCreditCardAccounts = !accounts.isEmpty();

        if (accounts.size() > 1) {
            getView().setCreditCardAccountsLabel(StringRes.your_cc_acc_label, hasCreditCardAccounts ? View.VISIBLE : View.GONE);
        } else {
            selectedCreditCardAccount = accounts.get(0);
            getView().showCreditCardAccount(StringRes.your_cc_acc_label, selectedCreditCardAccount.getFormattedAccNumber(), hasCreditCardAccounts ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean hasCreditCardOffers() {
        return hasCreditCardOffers;
    }

    @Override
    public void onSelectionChanged(int position, SimpleSelectionActivity.TYPE viewType, BalanceTransferEligibilityResponse response) {
        // position must be a valid index into the list for viewType. Picking an offer also makes
        // its section visible and shows its rates and its service fee with two decimals. Picking a
        // retail account marks the disbursement account as chosen.
        switch (viewType) {
            case PELVETIA_ACCOUNT:
                selectedPelveTiaAccount = response.getPelveTiaCardDetails().get(position);
                getView().showPelveTiaAccount(StringRes.your_pelvetia_acc_label, selectedPelveTiaAccount.getFormattedAccNumber(), hasPelveTiaAccounts ? View.VISIBLE : View.GONE);
                break;
            case PELVETIA_OFFER:
                selectedPelveTiaOffer = response.getPelveTiaOffer().get(position);
                getView().showPelveTiaOffer(selectedPelveTiaOffer.getOffer(), hasPelveTiaOffers ? View.VISIBLE : View.GONE);
                getView().setPelveTiaOfferVisibility(View.VISIBLE);
                getView().showPelveTiaOfferDetails(selectedPelveTiaOffer.getInterestRate(), selectedPelveTiaOffer.getEffectiveInterestRate(), formatAmountWithDecimals(selectedPelveTiaOffer.getServiceFee()));
                break;
            case CREDIT_CARD_ACCOUNTS:
                selectedCreditCardAccount = response.getCreditCardDetails().get(position);
                getView().showCreditCardAccount(StringRes.your_cc_acc_label, selectedCreditCardAccount.getFormattedAccNumber(), hasCreditCardAccounts ? View.VISIBLE : View.GONE);
                break;
            case CREDIT_CARD_OFFER:
                selectedCreditCardOffer = response.getCreditCardOffer().get(position);
                getView().showCreditCardOffer(selectedCreditCardOffer.getOffer(), hasCreditCardOffers ? View.VISIBLE : View.GONE);
                getView().setCreditCardOfferVisibility(View.VISIBLE);
                getView().showCreditCardOfferDetails(selectedCreditCardOffer.getInterestRate(), selectedCreditCardOffer.getEffectiveInterestRate(), formatAmountWithDecimals(selectedCreditCardOffer.getServiceFee()));
                break;
            case RETAIL_ACCOUNT:
                retailAccountSelected = true;
                selectedRetailAccount = response.getRetailAccountDetails().get(position);
                getView().showRetailAccount(StringRes.pls_select, selectedRetailAccount.getAccountDetails(), hasRetailAccounts ? View.VISIBLE : View.GONE);
                break;
        }
    }

    public String formatLimit(String amount, String currency) {
        // Puts the currency before the formatted amount, so "12000" becomes the currency, a space,
        // then "12,000".
        return String.format("%s %s", currency, formatAmount(amount));
    }
}
