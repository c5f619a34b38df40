/*
 * Declares PayNow transfer operations as reactive calls: fetching details and payees, validating,
 * initiating, creating and submitting transfers and payments, and logging out. Five calls return
 * an RxJava 2 Observable of a BaseResponse wrapping a BaseDataModel, while createPayment,
 * createTransfer and initiateTransfer return a BehaviorSubject, which replays its latest value to
 * each new subscriber. fetchSecurityToken returns an RxJava 1 AsyncSubject, which emits only its
 * last value once completed, and confirmTransfer returns nothing and reports through a
 * PayeeLookupCallback.
 */
package paynow.transfer;

import android.content.Context;

import app.models.TransferDetails;
import app.payment.PaymentChannel;
import app.payment.ProxyType;

import com.lorsatix.paynow_transfer.base.BaseResponse;
import com.lorsatix.paynow_transfer.models.Account;
import com.lorsatix.paynow_transfer.models.BaseDataModel;
import com.lorsatix.paynow_transfer.models.PayeeDetRecUIModel;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import rx.subjects.AsyncSubject;

import app.models.ToggleFlag;

import lookup.PayeeLookupCallback;
import lookup.PayeeLookupRequest;

public interface PayNowApi {
    Observable<BaseResponse<BaseDataModel>> fetchDetails();

    Observable<BaseResponse<BaseDataModel>> submitTransfer(ProxyType proxyType, String amount, String transferCurrency, String payeeType);

    Observable<BaseResponse<BaseDataModel>> validateTransfer(String amount, String email, String mobile);

    Observable<BaseResponse<BaseDataModel>> fetchPayee(String accountNo);

    BehaviorSubject<BaseResponse<BaseDataModel>> createPayment(final Context context, PayeeDetRecUIModel payee, TransferDetails transferDetails, PaymentChannel paymentChannel);

    BehaviorSubject<BaseResponse<BaseDataModel>> createTransfer(final Context context, Double amount, PayeeDetRecUIModel payee, String payeeCurrency, String currencyType, Account account, String type, String pleNo);

    Observable<BaseResponse<BaseDataModel>> logout();

    AsyncSubject<ToggleFlag> fetchSecurityToken(Context context);

    BehaviorSubject<BaseResponse<BaseDataModel>> initiateTransfer(final Context context, ProxyType proxyType, String proxyValue, String value, String currencyCode, String desc);

    void confirmTransfer(PayeeLookupRequest payeeLookupRequest, ProxyType proxyType, String proxyValue, String proxyCountryCode, String desc, PayeeLookupCallback callback);
}
