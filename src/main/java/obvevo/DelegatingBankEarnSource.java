/*
 * Forwards both PastMonthSource calls unchanged to a wrapped source; the delegate field is public
 * and mutable, so reassigning it redirects later calls, and of is a factory equivalent to the
 * constructor.
 */
package obvevo;

import com.lorsatix.multiplier_bankearn.models.history.HistoryResponse;
import com.lorsatix.multiplier_bankearn.models.pastmonth.PastMonthResponse;

import io.reactivex.Observable;

import requests.PastMonthRequest;

public class DelegatingBankEarnSource implements PastMonthSource {

    /**
     * A null delegate makes each forwarded call throw NullPointerException.
     */
    public PastMonthSource delegate;

    public DelegatingBankEarnSource(PastMonthSource delegate) {
        this.delegate = delegate;
    }

    public static DelegatingBankEarnSource of(PastMonthSource delegate) {
        return new DelegatingBankEarnSource(delegate);
    }

    @Override
    public Observable<PastMonthResponse> getPastMonth(PastMonthRequest pastMonthRequest) {
        return delegate.getPastMonth(pastMonthRequest);
    }

    @Override
    public Observable<HistoryResponse> getHistory() {
        return delegate.getHistory();
    }


}
