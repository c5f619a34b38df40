/*
 * Exposes the payment list as LiveData for observers. setPayments uses postValue, so it may be
 * called off the main thread and observers receive the list later.
 */
package app.paymentselect;

import androidx.lifecycle.MutableLiveData;

import base.BaseViewModel;

import com.lorsatix.generalinsurance.model.makepayment.PaymentModel;

import java.util.List;

public class PaymentViewModel extends BaseViewModel {

    public MutableLiveData<List<PaymentModel>> payments = new MutableLiveData<>();

    public MutableLiveData<List<PaymentModel>> getPayments() {

        return payments;
    }

    public void setPayments(List<PaymentModel> payments) {

        this.payments.postValue(payments);
    }
}
