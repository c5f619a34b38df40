package polling;

import com.lorsatix.sg.syviro.models.polling.TransactionStatusEnquiryResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.api2.ApiDelegate;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Polls a submitted transfer's status on the bank's server on a schedule and reports the outcome
 * to a PollingCallback on the main thread: its final status (completed or rejected), a status
 * that will not change soon (under review), the last status when the schedule runs out, or the
 * error that stopped it.
 */
public final class TransactionPoller {

    private TransactionPoller() {
    }

    /**
     * @param submitResponse what the submission returned; handed back with a final status
     * @param pollKey        the transaction polled, as PollingIntervals.statusRequest builds it
     */
    public static <T> Disposable poll(ApiDelegate api, PollingConfig config, PollingCallback callback,
                                      T submitResponse, String pollKey, HashMap<String, String> params) {
        String[] key = (pollKey == null ? "|" : pollKey).split("\\|", -1);
        String reference = key[0];
        String transferType = key.length > 1 ? key[1] : "";
        List<Long> intervals = config.getIntervals();
        HashMap<String, String> query = params == null ? new HashMap<>() : params;
        return Observable.fromIterable(intervals)
                .concatMap(delay -> Observable.timer(delay, TimeUnit.MILLISECONDS)
                        .flatMap(tick -> api.getTransactionStatus(reference, transferType, query)))
                .takeUntil(TransactionPoller::isSettled)
                .lastElement()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(status -> report(callback, submitResponse, status),
                        callback::onPollingError,
                        () -> callback.onPollingError(new IllegalStateException("No status was polled")));
    }

    @SuppressWarnings("unchecked")
    private static <T> void report(PollingCallback callback, T submitResponse, TransactionStatusEnquiryResponse status) {
        if (isFinal(status)) {
            callback.onPollingSuccess(submitResponse, (T) status);
        } else if (isOnHold(status)) {
            callback.onPollingPending(status);
        } else {
            callback.onPollingTimeout(status);
        }
    }

    /**
     * Polling stops at a final status or one that is on hold.
     */
    static boolean isSettled(TransactionStatusEnquiryResponse status) {
        return isFinal(status) || isOnHold(status);
    }

    static boolean isFinal(TransactionStatusEnquiryResponse status) {
        String value = statusOf(status);
        return value.equals("COMPLETED") || value.equals("SUCCESS") || value.equals("ACCEPTED")
                || value.equals("REJECTED") || value.equals("FAILED");
    }

    static boolean isOnHold(TransactionStatusEnquiryResponse status) {
        String value = statusOf(status);
        return value.equals("REVIEW") || value.equals("ON_HOLD");
    }

    private static String statusOf(TransactionStatusEnquiryResponse status) {
        String value = status.getTransactionStatus() != null ? status.getTransactionStatus() : status.getStatus();
        return value == null ? "" : value.trim().toUpperCase(Locale.ROOT);
    }
}
