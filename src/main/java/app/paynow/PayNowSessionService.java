/*
 * Implements PayNowSessionApi. The limit, proxy look-up and transfer calls build a request map,
 * send it through ApiDelegate, and use result() to treat a "0000" status code as success. The
 * other remote calls fail at once. Session queries read and write the shared MBApplication
 * settings map under keys such as userId, appDataLoginResponse and retryCount_ plus an area.
 * Status failures reach callbacks and subjects as data, while a failed request reaches them
 * through onError.
 */
package app.paynow;

import android.content.Context;

import app.api2.ApiDelegate;
import app.models.ToggleFlag;
import app.models.TransferDetails;
import app.payment.PaymentChannel;
import app.payment.ProxyType;
import app.paymentorder.PaymentOrderCallback;
import app.session.SessionListener;

import com.lorsatix.paynow_transfer.base.BaseResponse;
import com.lorsatix.paynow_transfer.base.Resource;
import com.lorsatix.paynow_transfer.models.Account;
import com.lorsatix.paynow_transfer.models.BaseDataModel;
import com.lorsatix.paynow_transfer.models.PayeeDetRecUIModel;
import com.lorsatix.paynow_transfer.models.PaymentOrderResponseUIModel;
import com.lorsatix.sg.syviro.MBApplication;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import lookup.PayeeLookupCallback;
import lookup.PayeeLookupRequest;
import paynow.transfer.PayNowSessionApi;
import rx.subjects.AsyncSubject;

/**
 * The app's PayNow session: the transfer screens' calls over the app's bank services (limits,
 * the payee a proxy is registered to, the transfer) and the session values the app keeps in its
 * settings. The calls the PayNow transfer screens of this app make are served; the others (the
 * overseas and registered-payee calls) have no bank service here and end with an error.
 */
public class PayNowSessionService implements PayNowSessionApi {

    /**
     * Set once by the constructor and used only by the served remote calls; the session methods
     * and unserved calls never touch it.
     */
    private final ApiDelegate apiDelegate;

    public PayNowSessionService(ApiDelegate apiDelegate) {
        this.apiDelegate = apiDelegate;
    }

    /**
     * Builds the look-up body shared by getPayeeDetails and lookupPayee. A null type or value
     * becomes an empty string, so the body always carries both keys; for example, (MOBILE, null)
     * gives proxyType "MOBILE" and proxyValue "".
     */
    private static Map<String, Object> proxy(ProxyType proxyType, String proxyValue) {
        Map<String, Object> request = new HashMap<>();
        request.put("proxyType", proxyType == null ? "" : proxyType.name());
        request.put("proxyValue", proxyValue == null ? "" : proxyValue);
        return request;
    }

    /** Success for a "0000" answer, otherwise the server's message and code. */
    private static Resource result(BaseDataModel model) {
        // A null status code falls through to Error instead of throwing, and only "0000" counts as
        // success, so "0001" and a missing code both give Error(statusMsg, statusCode).
        if (model.getStatusCode() != null && model.getStatusCode().equalsIgnoreCase("0000")) {
            return new Resource.Success<>(model);
        }
        return new Resource.Error(model.getStatusMsg(), model.getStatusCode());
    }

    private static BehaviorSubject<BaseResponse<BaseDataModel>> unserved(String call) {
        // The error is set before the subject is returned, and a BehaviorSubject replays its
        // terminal error, so every subscriber, however late, gets onError at once.
        BehaviorSubject<BaseResponse<BaseDataModel>> subject = BehaviorSubject.create();
        subject.onError(new UnsupportedOperationException(call + " is not served by the bank here."));
        return subject;
    }

    @Override
    public Observable<Resource> getLimits(String fromCurrency, String toCurrency, String transferType) {
        Map<String, Object> request = new HashMap<>();
        request.put("fromCurrency", fromCurrency);
        request.put("toCurrency", toCurrency);
        request.put("transferType", transferType);
        // Subscribers see Loading first and then one Success or Error from result(); a failure of
        // the request itself arrives as onError, not as a Resource.Error.
        return apiDelegate.getPayNowLimits(request).toObservable()
                .map(model -> result(model))
                .cast(Resource.class)
                .startWith(new Resource.Loading());
    }

    @Override
    public Observable<Resource> getPayeeDetails(ProxyType proxyType, String proxyCountryCode, String proxyTypeName, String proxyValue) {
        // Unlike getLimits, the answer skips result(), so a non-"0000" status still arrives as
        // Success; proxyCountryCode and proxyTypeName are not sent.
        return apiDelegate.lookupPayNowPayee(proxy(proxyType, proxyValue)).toObservable()
                .map(model -> new Resource.Success<>(model))
                .cast(Resource.class)
                .startWith(new Resource.Loading());
    }

    @Override
    public void lookupPayee(PayeeLookupRequest request, ProxyType proxyType, String proxyCountryCode, String proxyTypeName, String proxyValue, PayeeLookupCallback callback) {
        // Subscribes at once, so each call runs one look-up. A non-"0000" status goes to onFailure
        // with the same model, and a failed request goes to onError; the request argument is never
        // read.
        apiDelegate.lookupPayNowPayee(proxy(proxyType, proxyValue)).subscribe(model -> {
            if (result(model) instanceof Resource.Success) {
                callback.onSuccess(model);
            } else {
                callback.onFailure(model);
            }
        }, callback::onError);
    }

    @Override
    public void confirmTransfer(PayeeLookupRequest payeeLookupRequest, ProxyType proxyType, String proxyValue, String proxyCountryCode, String desc, PayeeLookupCallback callback) {
        // Repeats the look-up rather than submitting anything; it passes the proxy type's name as
        // proxyTypeName (empty when null) and ignores desc.
        lookupPayee(payeeLookupRequest, proxyType, proxyCountryCode, proxyType == null ? "" : proxyType.name(), proxyValue, callback);
    }

    /**
     * Pays the payee's proxy from the account; the subject carries the payment order as data, or
     * the server's error code and message.
     */
    @Override
    public BehaviorSubject<BaseResponse<BaseDataModel>> createTransfer(Context context, Double amount, PayeeDetRecUIModel payee, String payeeCurrency, String currencyType, Account account, String type, String pleNo) {
        // A BehaviorSubject keeps the last item, so a subscriber that attaches after the bank has
        // answered still receives it.
        BehaviorSubject<BaseResponse<BaseDataModel>> subject = BehaviorSubject.create();
        Map<String, Object> request = new HashMap<>();
        request.put("proxyType", payee.getProxyType());
        request.put("proxyValue", payee.getProxyValue());
        // The amount is sent as a two-decimal string rounded half up, so 12.345 becomes "12.35"
        // and 5.0 becomes "5.00"; a null amount throws when it is unboxed.
        request.put("amount", java.math.BigDecimal.valueOf(amount).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
        request.put("accountNumber", account.getAccountNumber());
        request.put("currency", payeeCurrency);
        request.put("purpose", type);
        // Only proxy, amount, account, currency and type reach the bank, not currencyType or
        // pleNo. A non-"0000" order comes as an ordinary item with code and message, so
        // subscribers must inspect it; onError fires only when the request fails.
        apiDelegate.submitPayNowTransfer(request).subscribe(order -> {
            if (result(order) instanceof Resource.Success) {
                subject.onNext(new BaseResponse<BaseDataModel>(order, null, null, order.getTransactionReferenceNumber()));
            } else {
                subject.onNext(new BaseResponse<BaseDataModel>(null, order.getStatusCode(), order.getStatusMsg(), null));
            }
        }, subject::onError);
        return subject;
    }

    @Override
    public Observable<Resource> getAccountFilters(String flowType) {
        // Fails on subscription without a Loading item first, unlike the streams of the served
        // calls.
        return Observable.error(new UnsupportedOperationException("Account filters are not served by the bank here."));
    }

    @Override
    public Observable<BaseResponse<BaseDataModel>> fetchDetails() {
        // Each unserved call gets a new failed subject whose message names the call, so callers
        // can tell which one failed.
        return unserved("fetchDetails");
    }

    @Override
    public Observable<BaseResponse<BaseDataModel>> submitTransfer(ProxyType proxyType, String amount, String transferCurrency, String payeeType) {
        return unserved("submitTransfer");
    }

    @Override
    public Observable<BaseResponse<BaseDataModel>> validateTransfer(String amount, String email, String mobile) {
        return unserved("validateTransfer");
    }

    @Override
    public Observable<BaseResponse<BaseDataModel>> fetchPayee(String accountNo) {
        return unserved("fetchPayee");
    }

    @Override
    public BehaviorSubject<BaseResponse<BaseDataModel>> createPayment(Context context, PayeeDetRecUIModel payee, TransferDetails transferDetails, PaymentChannel paymentChannel) {
        return unserved("createPayment");
    }

    @Override
    public BehaviorSubject<BaseResponse<BaseDataModel>> initiateTransfer(Context context, ProxyType proxyType, String proxyValue, String value, String currencyCode, String desc) {
        return unserved("initiateTransfer");
    }

    @Override
    public Observable<BaseResponse<BaseDataModel>> logout() {
        return unserved("logout");
    }

    @Override
    public AsyncSubject<ToggleFlag> fetchSecurityToken(Context context) {
        // An errored AsyncSubject passes its error to every subscriber, so no ToggleFlag is ever
        // emitted.
        AsyncSubject<ToggleFlag> subject = AsyncSubject.create();
        subject.onError(new UnsupportedOperationException("The security token is not served by the bank here."));
        return subject;
    }

    @Override
    public void submitPaymentOrder(PaymentOrderResponseUIModel paymentOrderModel, String authValue, PaymentOrderCallback cb) {
        // Throws synchronously instead of reporting through cb, so the callback is never invoked
        // and the caller must catch the exception.
        throw new UnsupportedOperationException("Payment orders are not served by the bank here.");
    }

    @Override
    public void saveSessionData(Map<String, Object> map) {
        // Overwrites existing keys, so getUserId, isLoggedIn, resolveValue and the flags read from
        // the same settings see the new values afterwards.
        MBApplication.getSettings().putAll(map);
    }

    /**
     * The listener is not kept, so it receives no session events from this class.
     */
    @Override
    public void bindListener(Context context, SessionListener sessionListener) {
    }

    @Override
    public String getUserId() {
        // Any non-null value is turned into text, so a numeric id comes back in its string form.
        Object userId = MBApplication.getSettings().get("userId");
        return userId == null ? null : userId.toString();
    }

    @Override
    public boolean isLoggedIn() {
        // Only the presence of a stored login response is checked; its content is not examined.
        return MBApplication.getSettings().get("appDataLoginResponse") != null;
    }

    @Override
    public boolean isEnabled(String section) {
        // Every section counts as enabled, whatever its name.
        return true;
    }

    @Override
    public boolean isSessionActive() {
        return isLoggedIn();
    }

    @Override
    public boolean isTokenExpired() {
        // Expiry is not tracked here, so a token is never reported as expired.
        return false;
    }

    @Override
    public boolean isBiometricEnabled() {
        return false;
    }

    @Override
    public void setRetryCount(String area, int count) {
        // Stored as an Integer under "retryCount_" plus the area; for example, area "login" writes
        // key "retryCount_login", and setting it again replaces the count.
        MBApplication.getSettings().put("retryCount_" + area, count);
    }

    @Override
    public boolean isConnected() {
        return true;
    }

    @Override
    public Object resolveValue(Context context, String key, Object defaultValue) {
        Object value = MBApplication.getSettings().get(key);
        // Only a missing or null entry yields the default, and a stored value of any type is
        // returned unchanged; context is not used.
        return value == null ? defaultValue : value;
    }

    @Override
    public void clearSession(String password) {
    }

    @Override
    public String getDeviceId(Context context) {
        // Read through the context's content resolver, so a non-null context is needed.
        return android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
    }
}
