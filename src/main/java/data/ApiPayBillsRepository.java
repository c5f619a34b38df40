/*
 * Implements PayBillsRepository by passing each call straight to the injected ApiDelegate and
 * returning its Flowable unchanged. The delegate therefore decides threading, errors and retries,
 * and the repository keeps no state of its own besides that delegate.
 */
package data;

import com.lorsatix.paybills.models.PayBillResponse;
import com.lorsatix.paybills.models.PaymentOrderVerification;
import com.lorsatix.paybills.models.PaymentOrderVerificationResponseModel;

import app.api2.ApiDelegate;

import io.reactivex.Flowable;

import request.PayBillRequest;

/**
 * The pay-bills services over the app's bank services.
 */
public class ApiPayBillsRepository implements PayBillsRepository {

    /**
     * Set once in the constructor and never replaced.
     */
    public final ApiDelegate apiDelegate;

    public ApiPayBillsRepository(ApiDelegate apiDelegate) {
        this.apiDelegate = apiDelegate;
    }

    @Override
    public Flowable<PaymentOrderVerificationResponseModel> verifyPaymentOrder(PaymentOrderVerification verification) {
        return apiDelegate.verifyBillPaymentOrder(verification);
    }

    @Override
    public Flowable<PayBillResponse> payBills(PayBillRequest request) {
        return apiDelegate.payBills(request);
    }
}
