/*
 * Builds past-month and history requests on top of a DelegatingBankEarnSource held in static
 * fields. create must run first: it stores a new instance and the delegate statically, and each
 * later call replaces both, so every instance uses the latest delegate. Before any call to create,
 * both methods throw NullPointerException. Both mapping steps return their input unchanged, so
 * responses pass through exactly as the delegate emits them.
 */
package obvevo;

import bankearn.MultiplierBeDataSource;

import com.lorsatix.multiplier_bankearn.models.history.HistoryResponse;
import com.lorsatix.multiplier_bankearn.models.pastmonth.PastMonthResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import constants.Constants;

import org.apache.commons.lang3.RandomStringUtils;

import requests.PastMonthRequest;

public class BankEarnUseCase implements MultiplierBeDataSource {
    public static BankEarnUseCase instance;
    public static DelegatingBankEarnSource delegate;

    public static BankEarnUseCase create(DelegatingBankEarnSource delegatingBankEarnSource){
      instance =  new BankEarnUseCase();
      delegate = delegatingBankEarnSource;
      return instance;
    }

    @Override
    public Observable<HistoryResponse> getHistory() {
        return delegate.getHistory().map(new Function<HistoryResponse, HistoryResponse>() {
            @Override
            public HistoryResponse apply(HistoryResponse historyResponse) throws Exception {
                return historyResponse;
            }
        });
    }

    @Override
    public Observable<PastMonthResponse> getPastMonth() {
        PastMonthRequest pastMonthRequest = new PastMonthRequest();
        pastMonthRequest.setScope(Constants.PRODUCT_TYPE);
        // Each call sends a fresh random ten-character alphanumeric request id.
        pastMonthRequest.setRequestId(RandomStringUtils.randomAlphanumeric(10));

        return delegate.getPastMonth(pastMonthRequest).map(new Function<PastMonthResponse, PastMonthResponse>() {
            @Override
            public PastMonthResponse apply(PastMonthResponse pastMonthResponse) throws Exception {
                return pastMonthResponse;
            }
        });
    }
}
