package app.paymentselect;

import androidx.lifecycle.b0_2;

import base.BaseViewModel;

import com.lorsatix.generalinsurance.model.makepayment.PaymentModel;

import java.util.List;

public class PaymentViewModel extends BaseViewModel {

    public b0_2<List<PaymentModel>> payments = new b0_2<>();

    public b0_2<List<PaymentModel>> getPayments() {

        return payments;
    }

    /**
     * Hands the list to the existing holder and never reassigns the field, so getPayments keeps
     * returning the same object.
     */
    public void setPayments(List<PaymentModel> payments) {

        this.payments.n(payments);
    }
}
