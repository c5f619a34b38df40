package data;

import com.lorsatix.paybills.models.PayBillResponse;
import com.lorsatix.paybills.models.PaymentOrderVerification;
import com.lorsatix.paybills.models.PaymentOrderVerificationResponseModel;

import io.reactivex.Flowable;

import request.PayBillRequest;

/**
 * The bank's pay-bills services the screens call; the Dagger graph supplies the one in use.
 */
public interface PayBillsRepository {

    /**
     * Verifies a payment to a billing organisation before it is made.
     */
    Flowable<PaymentOrderVerificationResponseModel> verifyPaymentOrder(PaymentOrderVerification verification);

    /**
     * Pays the bills of the request.
     */
    Flowable<PayBillResponse> payBills(PayBillRequest request);
}
