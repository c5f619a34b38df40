/*
 * Checks the activation inputs in order: the registration code, then the serial number, then the
 * PIN. The first failure reports to the view and returns, so later inputs are not checked. Once
 * all three pass, the cleaned values go into a SubmitTokenActivationRequest sent through
 * ApiDelegate, and the reference number of a successful reply goes to onActivationSuccess.
 * regenerateSmsCode asks for a new SMS and then tells the view through updateResendSms(false).
 * Each subscription is added to the base presenter's disposables.
 */
package com.lorsatix.sg.syviro.ui.settings.activateibdevice.inputlanding;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.elrinix.addpayee.creditcardpayee.request.InitiateAddPayeeRequest;
import com.lorsatix.sg.syviro.models.elrinix.addpayee.creditcardpayee.request.InitiateSelectcardAddPayee;
import com.lorsatix.sg.syviro.models.elrinix.addpayee.creditcardpayee.response.model.AddPayeeCardAccountDetail;
import com.lorsatix.sg.syviro.models.elrinix.addpayee.creditcardpayee.response.model.CardList;
import com.lorsatix.sg.syviro.models.settings.activateibdevice.model.InitTokenActivationRequest;
import com.lorsatix.sg.syviro.models.settings.activateibdevice.model.SubmitTokenActivationRequest;
import com.lorsatix.sg.syviro.models.settings.activateibdevice.model.SubmitTokenActivationResponse;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.sg.syviro.ui.elrinix.addpayee.base.adapters.model.DropDownItem;

import java.util.List;

import app.api2.ApiDelegate;

import contract.ApplyPLWithoutCCCLInputForm1Contract;
import contract.DaasMessage;

/**
 * The secure device activation's presenter (ActivateiBDeviceFragment): the registration code
 * (6 digits) and the serial number are checked on the screen, each under its field, the PIN
 * (6 digits) in a dialog; the bank then activates the device and answers the reference. The
 * contract's card payee steps are CreditCardPayeePresenter's.
 */
public class ActivateiBDevicePresenter extends AppBasePresenter<DaasMessage>
        implements ApplyPLWithoutCCCLInputForm1Contract<DaasMessage> {

    public ActivateiBDevicePresenter(ApiDelegate baseRepository) {
        this.baseRepository = baseRepository;
    }

    @Override
    public void submitActivation(String regCode, String serialNo, String tokenPin) {
        // Errors from an earlier attempt are cleared first, so only this attempt's failure is
        // shown.
        getView().hideErrorMessages();
        // The code is trimmed and must be exactly six digits: " 123456 " passes and "12345a"
        // fails.
        if (!regCode.trim().matches("\\d{6}")) {
            // The second argument names the field the error belongs to, spelled as the view
            // expects it.
            getView().showFieldError(R.string.aib_error_regcode, "registeration_code");
            return;
        }
        // Dashes are removed before the check, so "AB-12-34" becomes "AB1234". "---" becomes empty
        // and fails.
        String serial = serialNo.replace("-", "").trim();
        if (serial.isEmpty()) {
            getView().showFieldError(R.string.aib_error_serialno, "serial_number");
            return;
        }
        // The PIN is not trimmed, so " 123456" fails the six-digit check.
        if (!tokenPin.matches("\\d{6}")) {
            getView().showAlertDialog(R.string.syviro_alert, R.string.aib_error_tokenpin);
            return;
        }
        SubmitTokenActivationRequest request = new SubmitTokenActivationRequest();
        // The trimmed code, the serial without dashes and the PIN as typed are what the request
        // carries.
        request.registrationCode = regCode.trim();
        request.serialNumber = serial;
        request.tokenPin = tokenPin;
        addDisposable(baseRepository.submitTokenActivation(request)
                .subscribe(new BaseResponseConsumer<SubmitTokenActivationResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull SubmitTokenActivationResponse response) {
                        // Only the reply's reference number reaches the view.
                        getView().onActivationSuccess(response.getReferenceNumber());
                    }
                }, new ErrorConsumer(getView()) {
                    @Override
                    public void failed(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void regenerateSmsCode() {
        // The resend sends a newly built InitTokenActivationRequest with no fields set here.
        addDisposable(baseRepository.regenerateTokenActivationSms(new InitTokenActivationRequest())
                .subscribe(new BaseResponseConsumer<BaseResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull BaseResponse response) {
                        // On success the view is told false through updateResendSms.
                        getView().updateResendSms(false);
                    }
                }, new ErrorConsumer(getView()) {
                    @Override
                    public void failed(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void logout() {
        // Logout goes through the base presenter's commonLogout.
        commonLogout();
    }

    @Override
    public void getFraudPromptOfferCodes(String pageName, String offerType) {
    }

    @Override
    public void crossSellOffersFPImpressions(String pageName, String offerName) {
    }

    @Override
    public void onPageResumed() {
    }

    @Override
    public void setCardList(List<CardList> cardList) {
    }

    @Override
    public void onCardNumberScanned(String cardNumber) {
    }

    @Override
    public void onCardNumberChanged(String cardNumber) {
    }

    @Override
    public void validateCardNumber(String cardNumber) {
    }

    @Override
    public AddPayeeCardAccountDetail getAccountDetail(int position) {
        return null;
    }

    @Override
    public void onDropDownResult(DropDownItem item, String type) {
    }

    @Override
    public void fetchBillOrgs(InitiateAddPayeeRequest request) {
    }

    @Override
    public void fetchSelectCardPayee(InitiateSelectcardAddPayee request) {
    }

    @Override
    public void submitCardDetails(String cardNumber, String firstName, String lastName, CardList selectedCard,
                                  AddPayeeCardAccountDetail selectedAccountDetail) {
    }
}
