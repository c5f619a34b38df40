/*
 * Validates a Singapore payee entry, then asks the repository for a preview and shows a summary
 * built from the entry itself; it also maps banks to dropdown items and forwards initiate
 * requests. Validation checks the name, bank code, account number and then the initial, and stops
 * at the first message. Network calls are registered with addDisposable and report back through
 * base consumers bound to the view. transferRules must be injected before submitPreview runs,
 * because every valid preview reads it.
 */
package addpayee.presenter;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.models.elrinix.addpayee.base.request.AddPreview;
import com.lorsatix.sg.syviro.models.elrinix.addpayee.base.response.AddPayeePreviewResponse;
import com.lorsatix.sg.syviro.models.elrinix.addpayee.sgpayee.model.PayeeUserEntry;
import com.lorsatix.sg.syviro.models.elrinix.addpayee.sgpayee.request.InitiateSGPayeeRequest;
import com.lorsatix.sg.syviro.models.elrinix.addpayee.sgpayee.response.Bank;
import com.lorsatix.sg.syviro.models.elrinix.addpayee.sgpayee.response.InitiateSGPayeeResponse;
import com.lorsatix.sg.syviro.models.settings.summary.model.SummaryDetail;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.sg.syviro.ui.elrinix.addpayee.base.adapters.model.DropDownItem;

import app.api2.ApiDelegate;
import app.notice.TransferRules;
import app.support.FeatureFlags2;
import logging.Logger;
import resources.StringRes;

import java.util.ArrayList;
import java.util.List;

public class SGAddPayeePresenter extends AppBasePresenter<SGAddPayeeMvpView> implements SGAddPayeeMvpPresenter<SGAddPayeeMvpView>{

    /**
     * Set after construction by SGAddPayeePresenterMembersInjector; only submitPreview reads it,
     * for the VA flag.
     */
    public TransferRules transferRules;
    /**
     * Held for the view through the pending-input accessors; nothing else in this class acts on
     * it.
     */
    public String pendingInput = null;

    /**
     * baseRepository is inherited; the factory fills the other base dependencies after this
     * returns.
     */
    public SGAddPayeePresenter(ApiDelegate baseRepository) {
        this.baseRepository = baseRepository;

    }


    /**
     * Builds four rows, or five when the view shows the initial field, each labelled from a string
     * resource; the country row is always SINGAPORE.
     */
    public final List<SummaryDetail> buildSummaryDetails(PayeeUserEntry payeeUserEntry){
        List<SummaryDetail> detailList  =  new ArrayList<>();
        detailList.add(new SummaryDetail(baseContext.getString(StringRes.locaTransfer_preview_payeename),payeeUserEntry.getPayeeName()));
        detailList.add(new SummaryDetail(baseContext.getString(StringRes.locaTransfer_preview_country),"SINGAPORE"));
        detailList.add(new SummaryDetail(baseContext.getString(StringRes.locaTransfer_preview_payeebank),payeeUserEntry.getBankName()));
        detailList.add(new SummaryDetail(baseContext.getString(StringRes.locaTransfer_preview_payeeAccountNumber),payeeUserEntry.getAccountNumber()));
        if(!getView().isInitialHidden()){
            detailList.add(new SummaryDetail(baseContext.getString(StringRes.locaTransfer_preview_payeeInitial),payeeUserEntry.getInitial()));
        }
        return detailList;

    }

    /**
     * The preview response is only logged; the summary is rebuilt from the entry the user typed.
     */
    public final void showPreview(AddPayeePreviewResponse addPayeePreviewResponse,PayeeUserEntry payeeUserEntry){
        Logger.debug(addPayeePreviewResponse.getStatusMsg());
        getView().showSummary(buildSummaryDetails(payeeUserEntry));
    }

    /**
     * Maps each bank to a dropdown item keyed by company code and labelled with the company name,
     * keeping list order; an empty list shows an empty dropdown.
     */
    @Override
    public void showBankList(List<Bank> bankList) {
        List<DropDownItem> dropDownItemList = new ArrayList<>();
        for (Bank bank: bankList){
            DropDownItem dropDownItem = new DropDownItem();
            dropDownItem.setValue(bank.getCompanyName());
            dropDownItem.setKey(bank.getCompanyCode());
            dropDownItemList.add(dropDownItem);
        }
        getView().showBankDropDown(dropDownItemList);

    }

    /**
     * Returns the message for the first rule broken, or null when the number passes; expects a
     * non-null bank name and, outside the DBS/POSB path, a non-null bank code.
     */
    public final String validateAccountNumber(PayeeUserEntry payeeUserEntry) {
        if (payeeUserEntry.getAccountNumber() == null || payeeUserEntry.getAccountNumber().trim().length() < 1) {
            return baseContext.getString(StringRes.locaTransfer_validate_NoAccount);
        }
        else if(payeeUserEntry.getBankName().equals("DBS/POSB")) {
            // Numbers starting with 885 must pass FeatureFlags2.isAlphanumeric and be 7 to 31
            // characters, untrimmed; "885123" fails on its length of 6.
            if (payeeUserEntry.getAccountNumber().startsWith("885")) {
                if (!FeatureFlags2.isAlphanumeric(payeeUserEntry.getAccountNumber())) {
                   return "The recipient's account number contains invalid character(s). Please re-enter.";
                } else if (payeeUserEntry.getAccountNumber().length() < 7 || payeeUserEntry.getAccountNumber().length() > 31) {
                    return "You have entered invalid account number.";
                }

            } else if (payeeUserEntry.getAccountNumber().length() >= 2 && payeeUserEntry.getAccountNumber().substring(0,2).equalsIgnoreCase("S-")) {
                // The whole value must be S or s, a hyphen, six letters or digits, a hyphen and
                // one more, as in "S-AB12CD-7" (ten characters).
                if (!payeeUserEntry.getAccountNumber().matches("^[Ss]{1}-[A-Za-z0-9]{6}-[A-Za-z0-9]{1}$")) {
                    return baseContext.getString(StringRes.locaTransfer_validate_validPotfolioAccount);
                }

            } else if (!payeeUserEntry.getAccountNumber().matches("\\d+")) {
                return baseContext.getString(StringRes.locaTransfer_validate_validAccount);
            } else if (payeeUserEntry.getAccountNumber().trim().length() < 9) {
                return baseContext.getString(StringRes.locaTransfer_validate_validNine);
            }

        } else {
            // Some bank codes require a fixed account number length
            if (!payeeUserEntry.getAccountNumber().matches("\\d+")) {
                return baseContext.getString(StringRes.locaTransfer_validate_validAccount);

            } else if (payeeUserEntry.getBankCode().equals("7339")) {
                Logger.debug("7339%s", "is called");
            } else if (payeeUserEntry.getBankCode().equals("7232") && payeeUserEntry.getAccountNumber().trim().length() != 12) {
                return baseContext.getString(StringRes.locaTransfer_validate_validTwelve);

            } else if (payeeUserEntry.getBankCode().equals("7791") && payeeUserEntry.getAccountNumber().trim().length() != 14) {
                return baseContext.getString(StringRes.locaTransfer_validate_validFourtheen);

            } else if (payeeUserEntry.getAccountNumber().trim().length() > 34) {
                return baseContext.getString(StringRes.locaTransfer_validate_validThirtyFour);
            }
        }
        return null;
    }


    /**
     * Checks in order: name present, name made only of letters, digits, spaces and hyphens, bank
     * code present, then account number; a name such as "A&B" stops at the second check.
     */
    public String validatePayeeEntry(PayeeUserEntry payeeUserEntry) {
        String msg = null;

        if (payeeUserEntry.getPayeeName() == null || payeeUserEntry.getPayeeName().trim().length() < 1) {
            msg = baseContext.getString(StringRes.locaTransfer_validate_NoRecipentName);
        } else if (!payeeUserEntry.getPayeeName().matches("[a-zA-Z0-9 -]+$")) {
            msg = baseContext.getString(StringRes.locaTransfer_validate_noValid_RecipentName);
        } else if (payeeUserEntry.getBankCode() == null || payeeUserEntry.getBankCode().trim().length() < 1) {
            msg = baseContext.getString(StringRes.locaTransfer_validate_NoBank);
        } else msg =validateAccountNumber(payeeUserEntry);
        // The initial is checked only when everything before it passed, so at most one message is
        // returned.
        if(msg== null) {
            if (payeeUserEntry.getInitial() != null && payeeUserEntry.getInitial().trim().length() >= 1) {
                // A typed initial is validated even when the field is hidden.
                if (!payeeUserEntry.getInitial().matches("[a-zA-Z0-9- ]+$")) {
                    msg = baseContext.getString(StringRes.locaTransfer_validate_noInValidInitial);
                }
            } else if (!getView().isInitialHidden()) {
                msg = baseContext.getString(StringRes.add_payee_recipient_initial);
            }

        }

        return msg;

    }

    /**
     * Invalid input goes to showError18 with no network call; valid input is copied into an
     * AddPreview with fixed Singapore country fields.
     */
    @Override
    public void submitPreview(PayeeUserEntry payeeUserEntry) {
        String msg = validatePayeeEntry(payeeUserEntry);
        if(msg == null) {
            AddPreview addPreview = new AddPreview();
            addPreview.setCountryName("SINGAPORE");
            addPreview.setCountryCode("SG");
            // DBS/POSB payees get category 3PT, every other bank LOB.
            if(payeeUserEntry.getBankName().equals("DBS/POSB")) {
                addPreview.setPayeeCategory("3PT");
            } else {
                addPreview.setPayeeCategory("LOB");
            }
            addPreview.setPayeeBankCode(payeeUserEntry.getBankCode());
            addPreview.setPayeeName(payeeUserEntry.getPayeeName());
            addPreview.setPayeeAccountNumber(payeeUserEntry.getAccountNumber());
            addPreview.setPayeeInitial(payeeUserEntry.getInitial());
            addPreview.setPayeeBankName(payeeUserEntry.getBankName());
            // Sent as the text "true" or "false"; this throws a NullPointerException if
            // transferRules was never injected.
            addPreview.setIsVAPayee(String.valueOf(transferRules.isVAPayee()));

            // The subscription is tracked with addDisposable; success calls showPreview, and
            // errors go to an ErrorConsumer with no overrides.
            addDisposable(baseRepository.getAddPayeePreview(addPreview)
                    .subscribe(new BaseResponseConsumer<AddPayeePreviewResponse>(true,getView()) {
                        @Override
                        public void process(@NonNull AddPayeePreviewResponse addPayeePreviewResponse) throws Exception {
                            showPreview(addPayeePreviewResponse,payeeUserEntry);
                        }
                    },new ErrorConsumer(getView()){}));
        } else {
            getView().showError18(msg);
        }
    }
    @Override
    public void setPendingInput(String value) {
        pendingInput = value;

    }

    @Override
    public String getPendingInput() {
        return pendingInput;
    }

    /**
     * The boolean plays no part in the request and is passed to showInitiateResult unchanged.
     */
    @Override
    public void initiatePayee(InitiateSGPayeeRequest initiateSGPayeeRequest, final boolean initial) {
        addDisposable(baseRepository.initiateSgPayee(initiateSGPayeeRequest)
                .subscribe(new BaseResponseConsumer<InitiateSGPayeeResponse>(true,getView()) {
                    @Override
                    public void process(InitiateSGPayeeResponse initiateSGPayeeResponse) throws Exception {
                        getView().showInitiateResult(initiateSGPayeeResponse,initial);
                    }
                }, new ErrorConsumer(getView()){
                    @Override
                    public void failed(Throwable throwable) throws Exception {
                        // The base consumer handles the error for the view first, then the message
                        // is logged.
                        super.accept(throwable);
                        Logger.error("==%s", throwable.getMessage());
                    }
                }));
    }
}
