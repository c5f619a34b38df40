package com.lorsatix.paybills.ui.billers;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.lorsatix.paybills.base.DaasMessage;
import com.lorsatix.paybills.models.PaymentOrderVerification;
import com.lorsatix.paybills.models.PaymentOrderVerificationResponseModel;

import data.PayBillsRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import viewmodel.BaseViewModel;

/**
 * The view model of the bills list and of a bill's payment: it has the bank verify a payment
 * order. The verification's answer is posted when it is "200"; a refusal is the screen's error
 * state, with the bank's code.
 */
public class PayBillersViewModel extends BaseViewModel {

    public final PayBillsRepository repository;
    private final MutableLiveData<PaymentOrderVerificationResponseModel> verificationResponse = new MutableLiveData<>();

    public PayBillersViewModel(PayBillsRepository repository) {
        this.repository = repository;
    }

    public MutableLiveData<PaymentOrderVerificationResponseModel> getVerificationResponse() {
        return verificationResponse;
    }

    public void verifyPaymentOrder(Context context, PaymentOrderVerification verification) {
        getStatus().setValue(new DaasMessage.Loading());
        disposables.add(repository.verifyPaymentOrder(verification)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if ("200".equals(response.getCode())) {
                        getStatus().setValue(new DaasMessage.Success());
                        verificationResponse.setValue(response);
                    } else {
                        updateState("500", response.statusCode);
                    }
                }, error -> updateState("500", "9999")));
    }

    /**
     * Sets the screen's state to the bank's status and error codes; empty codes just end a
     * request's progress.
     */
    public void updateState(String statusCode, String errorCode) {
        getStatus().setValue(new DaasMessage.Error(statusCode, errorCode));
    }
}
