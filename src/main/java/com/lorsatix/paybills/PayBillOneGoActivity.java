/*
 * Drives a bill-payment flow that starts from a parcelable response passed in the launching
 * intent. bindLayout unpacks that response into shared fields (accounts, adhoc transfer data, host
 * date, feedback status), parses the biller JSON into PayBillsModel rows and opens the biller
 * sheet through navigateTo. Fragments then call back into the activity to look up account names,
 * push edited payments into the sheet and read the shared state. Once bills are chosen,
 * buildBillItems turns the selected rows into PayBillItem entries and buildRequest wraps them, so
 * buildBillItems has to run before buildRequest for the request to carry any bills.
 */
package com.lorsatix.paybills;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.lorsatix.paybills.base.AppBaseActivity;
import com.lorsatix.paybills.models.AdhocPayTransferAccount;
import com.lorsatix.paybills.models.AdhocPayTransferResponseModel;
import com.lorsatix.paybills.models.PayBillsAccounts;
import com.lorsatix.paybills.models.PayBillsMfeResponseModel;
import com.lorsatix.paybills.models.UnmaskedAccountDetails;
import com.lorsatix.paybills.models.EvravanAccountDetails;
import com.lorsatix.paybills.ui.billers.PayBillsBiller;
import com.lorsatix.paybills.ui.billers.PayBillsBottomSheetFragment;
import com.lorsatix.paybills.ui.billers.PayBillsModel;
import com.lorsatix.paybills.ui.review.PayBillsReviewFragment;
import com.lorsatix.paybills.ui.transfer.PayBillersTransferFragment;
import com.lorsatix.sg.syviro.ui.common.interfaces.TransitionView;
import com.google.gson.Gson;

import core.AppIds;
import core.AppLayouts;
import core.AppStrings;
import core.PayBillsPreferences;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

import app.serialization.TimeUtils;

import request.AmountInfo;
import request.PayBillItem;
import request.PayBillRequest;
import request.PayFromAccount;
import request.TransferDate;

import response.BillerListResponse;

import util.FragmentNavigator;
import utils.DateFormatter;

public class PayBillOneGoActivity extends AppBaseActivity<ViewModel> implements FragmentNavigator {

    /**
     * Holds the sheet opened by the "pay_biller_fragment" route; restoreBillerSheet writes into
     * it, so that route must have run first.
     */
    public PayBillsBottomSheetFragment billerSheet;
    /**
     * Set only by the "pay_bill_edit_amount" route in navigateTo.
     */
    public PayBillersTransferFragment transferFragment;

    /**
     * Filled from the intent in bindLayout and searched by findAccountName.
     */
    public UnmaskedAccountDetails unmaskedAccounts;

    public EvravanAccountDetails evravanAccounts;
    public AdhocPayTransferResponseModel adhocTransferResponse;
    /**
     * Copied from the adhoc transfer response in bindLayout.
     */
    public String hostDate;
    public int pageIndex;
    public String referenceCode;
    public String feedbackStatus;
    /**
     * Replaced by a new list on each buildBillItems call and handed to the request by
     * buildRequest; starts empty.
     */
    public List<PayBillItem> billItems = new ArrayList<PayBillItem>();
    public String pendingText = "";

    @Override
    public int layoutId() {
        return AppLayouts.activity_pay_bill_one_go;
    }

    @Override
    public ViewModel createViewModel() {
        // No view model is used, so the base class's viewModel field stays null.
        return null;
    }

    /**
     * Any text other than the localized "immediate" string, including a date, maps to "SCHEDULE".
     * A null transferDate throws.
     */
    public final String toTransferType(String transferDate) {
        if (transferDate.equalsIgnoreCase(getString(AppStrings.immediate))) {
            return "IMMEDIATE";
        }
        return "SCHEDULE";
    }

    public UnmaskedAccountDetails getUnmaskedAccounts() { return unmaskedAccounts; }

    /**
     * Walks the unmasked accounts, skipping null entries and matching numbers case-insensitively;
     * returns "" when the number is null or nothing matches. parseBillers passes the formatted
     * number here.
     */
    public final String findAccountName(String accountNumber) {
        for (PayBillsAccounts account : unmaskedAccounts.getPayBillsAccountsList()) {
            if (account != null && accountNumber != null) {
                if (accountNumber.equalsIgnoreCase(account.getAccountNumber())) {
                    return account.getAccountName();
                }
            }
        }

        return "";
    }

    public String getHostDate2() {
        return hostDate;
    }

    /**
     * "Credit" in any case gives CREDIT_CARD; null or any other type, such as "Checking", gives
     * BANK_ACCOUNT.
     */
    public final String toAccountType(String acctType){
        if(acctType!=null &&acctType.equalsIgnoreCase("Credit")) {
            return "CREDIT_CARD";
        }
        return "BANK_ACCOUNT";
    }


    public String getReferenceCode() {
        return referenceCode;
    }


    /**
     * Only selected bills produce items, and the previous list is discarded first, so calling this
     * twice never duplicates entries.
     */
    public void buildBillItems(ArrayList<PayBillsModel> bills) {
        billItems = new ArrayList<PayBillItem>();

        for (PayBillsModel bill : bills) {
            if (bill.isSelected()) {

                // Stores the display form of the account number keyed by the raw number, and the
                // biller name keyed by the short name, in the shared preferences.
                PayBillsPreferences.getInstance().putFormattedNumber(bill.getUnformattedNumber(), bill.getFormattedNumber());
                PayBillsPreferences.getInstance().putBillerName(bill.getBillCorpShortName(), bill.getBillerName());

                PayBillItem billItem = new PayBillItem();
                billItem.setBillCorpCode(bill.getBillCorpCode());
                billItem.setBillerName(bill.getBillerName());
                billItem.setBillCorpShortName(bill.getBillCorpShortName());
                billItem.setBillReferenceNumber(bill.getBillReferenceNumber());
                billItem.setTransferType(toTransferType(bill.getTransferDate()));
                billItem.setRequestTime(TimeUtils.currentTime());
                // The category is looked up by the bill reference number against the adhoc
                // transfer accounts; see resolveAccountCategory.
                billItem.setAccountCategory(resolveAccountCategory(bill.getBillReferenceNumber()));

                TransferDate transferDate = new TransferDate();
                // This pattern is the output pattern toTransferDate uses for non-immediate dates,
                // which produces the value on the next line.
                transferDate.setFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
                transferDate.setValue(toTransferDate(bill.getTransferDate()));

                billItem.setTransferDate(transferDate);

                AmountInfo amountInfo = new AmountInfo();
                amountInfo.setCurrency(bill.getCurrency());
                amountInfo.setAmount(bill.getAmount());

                billItem.setAmount(amountInfo);

                PayFromAccount payFrom = new PayFromAccount();
                payFrom.setAccountNumber(bill.getUnformattedNumber());
                // The mapped CREDIT_CARD or BANK_ACCOUNT value goes in the account type while the
                // raw type is kept as the product type.
                payFrom.setAccountType(toAccountType(bill.getAcctType()));
                payFrom.setProductType(bill.getAcctType());
                payFrom.setAccountName(bill.getAccountName());

                billItem.setPayFromAccount(payFrom);

                billItems.add(billItem);

            }
        }

    }

    public AdhocPayTransferResponseModel getAdhocTransferResponse() {
        return this.adhocTransferResponse;
    }

    public EvravanAccountDetails getEvravanAccounts() { return evravanAccounts; }

    public void navigateTo(String fragName, Object data) {
        // Every route replaces the content of AppIds.container, adds the change to the back stack
        // and slides vertically; data must be a List of PayBillsModel except for
        // "pay_bill_edit_amount", which takes a Bundle.
        switch (fragName) {

            case "pay_biller_fragment": {
                billerSheet = PayBillsBottomSheetFragment.newInstance((List<PayBillsModel>) data);
                replaceFragment(AppIds.container, billerSheet, getSupportFragmentManager(), true, TransitionView.Transition.VERTICAL);

            }
            break;

            case "pay_bill_review_fragment": {
                replaceFragment(AppIds.container, PayBillsReviewFragment.newInstance((List<PayBillsModel>) data), getSupportFragmentManager(), true, TransitionView.Transition.VERTICAL);

            }
            break;

            case "pay_bill_edit_amount": {
                transferFragment = PayBillersTransferFragment.newInstance((Bundle) data);
                replaceFragment(AppIds.container, transferFragment, getSupportFragmentManager(), true, TransitionView.Transition.VERTICAL);

            }
            break;

            // Unknown names also open a new biller sheet, but unlike the first case it is not kept
            // in billerSheet, so restoreBillerSheet cannot reach it.
            default:
                replaceFragment(AppIds.container, PayBillsBottomSheetFragment.newInstance((List<PayBillsModel>) data), getSupportFragmentManager(), true, TransitionView.Transition.VERTICAL);

        }

    }

    /**
     * Parses the biller list JSON with Gson and maps each biller into an unselected PayBillsModel
     * whose transfer date is the localized "immediate" text. Returns null when parsing yields no
     * response or no billers list, and an empty list when the billers list is empty.
     */
    public List<PayBillsModel> parseBillers(String billerResponse) {

        Gson gson = new Gson();

        List<PayBillsModel> result = new ArrayList<>();

        BillerListResponse response = gson.fromJson(billerResponse, BillerListResponse.class);


        if(response != null && response.getBillers() != null) {

            for (int i = 0; i < response.getBillers().size(); i++) {

                PayBillsBiller biller = response.getBillers().get(i);

                // Stops at the first incomplete biller and keeps the ones read so far
                if(biller.checkNull()) {
                    break;
                }

                PayBillsModel item = new PayBillsModel();
                // Credit billers take the card number fields and Checking billers the account
                // number fields; any other type leaves both numbers unset, so findAccountName
                // below receives null and yields "".
                if(biller.getAccountType().equalsIgnoreCase("Credit")){
                    item.setFormattedNumber(biller.getCardFormatted());
                    item.setUnformattedNumber(biller.getAccountNumber());

                }

                else if(biller.getAccountType().equalsIgnoreCase("Checking")){
                    item.setFormattedNumber(biller.getAcnoFormatted());
                    item.setUnformattedNumber(biller.getAccountNo());

                }

                item.setAmount(biller.getAmount());
                item.setDate(biller.getDate());
                item.setTransferDate(getString(AppStrings.immediate));
                // Needs unmaskedAccounts to be set already, which bindLayout does before calling
                // this.
                item.setAccountName(findAccountName(item.getFormattedNumber()));
                item.setBillCorpShortName(biller.getBillCorpSname());
                item.setBillReferenceNumber(biller.getBillerReference());
                item.setBillCorpCode(biller.getBillCorpCode());
                item.setBillerName(biller.getBillerName());
                item.setAcctType(biller.getAcctType());
                item.setSelected(false);

                result.add(item);

            }

            return result;
        }

        return null;

    }


    /**
     * Forwards the edited payment for the given position to the sheet stored in billerSheet.
     */
    public void restoreBillerSheet(Bundle data, int position) {
        billerSheet.updateBill(data, position);
    }


    @Override
    public void bindLayout(ViewDataBinding binder) {
        // Runs from the base class's onCreate through initLayout. The extra must be present and
        // carry an adhoc transfer response, since its fields are read below without null checks.
        PayBillsMfeResponseModel mfeResponseModel = getIntent().getParcelableExtra("pay_biller_mfe_response");
        String billerListResponse = mfeResponseModel.getBillerListResponse();
        // Assigned before parseBillers runs on the last line, because parseBillers looks up
        // account names through these accounts.
        unmaskedAccounts = mfeResponseModel.getUnmaskedAccountDetails();
        adhocTransferResponse = mfeResponseModel.getAdhocPayTransferResponseModel();

        hostDate = mfeResponseModel.getAdhocPayTransferResponseModel().getHostDate();

        feedbackStatus = mfeResponseModel.getFeedbackStatus();
        evravanAccounts = mfeResponseModel.getEvravanAccountDetails();

        navigateTo("pay_biller_fragment", parseBillers(billerListResponse));

    }


    /**
     * The payment set on the edit screen for the bill at position, taken by the bills list.
     */
    public void updateBillerPayment(Bundle data, int position) {
        restoreBillerSheet(data, position);
    }

    /**
     * The customer's accounts at other banks; none when the app handed none.
     */
    public List<PayBillsAccounts> getLinkedAccounts() {
        return evravanAccounts != null && evravanAccounts.getLinkedAccounts() != null
                ? evravanAccounts.getLinkedAccounts() : new ArrayList<PayBillsAccounts>();
    }

    public void setReferenceCode(String referenceCode) {
        this.referenceCode = referenceCode;
    }


    @Override
    public void onBackPressed() {
        try {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if (fragments.size() > 0) {
                int index = fragments.size() - 1;
                Fragment frag = fragments.get(index);
                if (frag instanceof PayBillsBottomSheetFragment) {
                    finish();
                } else {
                    super.onBackPressed();
                }
            } else {
                super.onBackPressed();
            }

        } catch (Exception e) {
            Logger.error(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getFeedbackStatus() {
        return feedbackStatus;
    }

    // Account numbers with a leading zero are compared without it
    public final String resolveAccountCategory(String ford){

        // Returns null when there is no adhoc response or no number, "CREDITCARD" when the number
        // matches an account whose type is CREDIT_CARD, and "BILLINGORG" when no account matches.
        AdhocPayTransferResponseModel adhocPayTransferResponseModel = getAdhocTransferResponse();
        if(adhocPayTransferResponseModel!=null && ford!=null) {
            for (AdhocPayTransferAccount adhocPayTransferAccount : adhocPayTransferResponseModel.getAdhocPayTransferAccounts()) {
                int lengthShortoriginalCard = 0;
                if(adhocPayTransferAccount!=null && adhocPayTransferAccount.getUnFormattedAccountNumber()!=null ) {
                    lengthShortoriginalCard = adhocPayTransferAccount.getUnFormattedAccountNumber().length();
                }
                // Example: a stored number "0123456" is compared as "123456", so ford "123456"
                // matches when that account's type is CREDIT_CARD in any case; only one zero is
                // removed, so "00123" compares as "0123". A null stored number never matches.
                if (ford.equalsIgnoreCase(adhocPayTransferAccount!=null && adhocPayTransferAccount.getUnFormattedAccountNumber()!= null  && (lengthShortoriginalCard > 0) && adhocPayTransferAccount.getUnFormattedAccountNumber().startsWith("0")?adhocPayTransferAccount.getUnFormattedAccountNumber().substring(1,lengthShortoriginalCard):adhocPayTransferAccount.getUnFormattedAccountNumber()) && "CREDIT_CARD".equalsIgnoreCase(adhocPayTransferAccount.getAccountType())) {
                    return "CREDITCARD";
                }
            }
            return "BILLINGORG";
        }
        return null;
    }



    /**
     * The localized "immediate" text becomes the current date from DateFormatter; any other text
     * is read as a "dd MMM yyyy" date and rewritten in the pattern that buildBillItems declares. A
     * null argument throws.
     */
    public final String toTransferDate(String transferDate) {
        if (transferDate.equalsIgnoreCase(getString(AppStrings.immediate))) {
            return DateFormatter.currentDate();
        } else {
            return DateFormatter.convert(transferDate, "dd MMM yyyy", "yyyy-MM-dd'T'HH:mm:ss.SSS");

        }
    }

    /**
     * Wraps the list built by the last buildBillItems call; before any call it is the initial
     * empty list.
     */
    public PayBillRequest buildRequest() {
        PayBillRequest request = new PayBillRequest();
        request.setBills(billItems);


        return request;
    }
}
