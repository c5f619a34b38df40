package paynow.transfer;

import android.content.Context;

import app.session.SessionListener;

import com.lorsatix.paynow_transfer.models.PaymentOrderResponseUIModel;

import app.paymentorder.PaymentOrderCallback;
import app.payment.ProxyType;

import com.lorsatix.paynow_transfer.base.Resource;

import io.reactivex.Observable;

import lookup.PayeeLookupCallback;
import lookup.PayeeLookupRequest;

import java.util.Map;

/**
 * Adds session, device and settings queries to the transfer calls of PayNowApi.
 */
public interface PayNowSessionApi extends PayNowApi {
    void saveSessionData(Map<String, Object> map);

    void bindListener(Context context, SessionListener sessionListener);

    String getUserId();

    boolean isLoggedIn();

    boolean isEnabled(String section);

    boolean isSessionActive();

    boolean isTokenExpired();

    boolean isBiometricEnabled();

    void setRetryCount(String area, int count);

    boolean isConnected();

    /**
     * The return type is Object, so callers cast the result to the type they expect for the key.
     */
    Object resolveValue(Context context, String key, Object defaultValue);

    void clearSession(String password);

    String getDeviceId(Context context);

    /**
     * The result is delivered through cb, not returned.
     */
    void submitPaymentOrder(PaymentOrderResponseUIModel paymentOrderModel, String authValue, PaymentOrderCallback cb);

    /**
     * The account eligibility filters of a flow; emits Loading, then Success with a
     * PayNowAccountFiltersUIModel, or Error/Failure.
     */
    Observable<Resource> getAccountFilters(String flowType);

    /**
     * The customer's transfer limits for the currencies and transfer type; Success carries a
     * LimitsUIModel.
     */
    Observable<Resource> getLimits(String fromCurrency, String toCurrency, String transferType);

    /**
     * The payee registered under the proxy; Success carries a PayeeDetRecUIModel.
     */
    Observable<Resource> getPayeeDetails(ProxyType proxyType, String proxyCountryCode, String proxyTypeName, String proxyValue);

    /**
     * Looks the payee up by its proxy; the outcome is delivered through callback, not returned.
     */
    void lookupPayee(PayeeLookupRequest request, ProxyType proxyType, String proxyCountryCode, String proxyTypeName, String proxyValue, PayeeLookupCallback callback);
}
