/*
 * Each service call goes through result, so callers get an error as a failure ApiResult instead of
 * an error signal. The plan and eligible-accounts reads check their cached field under the
 * object's lock and, on a miss, fetch and store only successful answers. The other calls go to the
 * service each time.
 */
package insurance.api;

import app.api2.ApiDelegate;

import com.lorsatix.generalinsurance.model.base.BaseDataModel;
import com.lorsatix.generalinsurance.model.makepayment.EligibleAccounts;
import com.lorsatix.generalinsurance.model.makepayment.MakePaymentRequest;
import com.lorsatix.generalinsurance.model.makepayment.MakePaymentResponse;
import com.lorsatix.generalinsurance.model.premiumprotector.PremiumAmount;
import com.lorsatix.generalinsurance.model.premiumprotector.PremiumProtectorModel;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import result.ApiResult;

/**
 * The insurance calls over the bank's services. The plan and the accounts to pay from are kept once
 * fetched: refreshData drops the accounts (a payment changed their balances), clearState drops both.
 */
public class ApiInsuranceRepository implements InsuranceRepository {

    /**
     * Message of the failure result when a call errors instead of answering, for example on a
     * network failure.
     */
    private static final String NO_ANSWER = "The service is not available at the moment. Please try again later.";

    private final ApiDelegate api;
    private PremiumProtectorModel plan;
    private EligibleAccounts accounts;

    public ApiInsuranceRepository(ApiDelegate api) {
        this.api = api;
    }

    @Override
    public synchronized void clearState() {
        plan = null;
        accounts = null;
    }

    @Override
    public synchronized void refreshData() {
        accounts = null;
    }

    @Override
    public Observable<ApiResult<PremiumAmount>> getPremiumAmount() {
        return result(api.getPremiumAmount());
    }

    @Override
    public synchronized Observable<ApiResult<PremiumProtectorModel>> getPremiumProtector() {
        // A cached plan is answered at once, with no service call.
        if (plan != null) {
            return Observable.just(ApiResult.success(plan));
        }
        // Only a success is kept, so a failed fetch is tried again on the next call.
        return result(api.getPremiumProtector()).doOnNext(result -> {
            if (result.isSuccess()) {
                // This callback runs later, on the emitting thread and outside the method's lock,
                // so it takes the lock again to write.
                synchronized (this) {
                    plan = result.data;
                }
            }
        });
    }

    @Override
    public Observable<ApiResult<MakePaymentResponse>> makePayment(MakePaymentRequest request) {
        return result(api.makeInsurancePayment(request));
    }

    @Override
    public synchronized Observable<ApiResult<EligibleAccounts>> getEligibleAccounts() {
        if (accounts != null) {
            return Observable.just(ApiResult.success(accounts));
        }
        // Cached the same way as the plan; refreshData clears only this cache.
        return result(api.getInsuranceEligibleAccounts()).doOnNext(result -> {
            if (result.isSuccess()) {
                synchronized (this) {
                    accounts = result.data;
                }
            }
        });
    }

    @Override
    public Observable<ApiResult<BaseDataModel>> logout() {
        return result(api.insuranceLogout());
    }

    /** The answer as a result: a refusal of the bank (a status other than "0000") as its message. */
    private static <T> Observable<ApiResult<T>> result(Flowable<T> call) {
        // An answer that is a BaseDataModel and not successful becomes a failure carrying its
        // status message; any other answer, including one of another type, becomes a success.
        return call.toObservable()
                .map(answer -> answer instanceof BaseDataModel && !((BaseDataModel) answer).isSuccess()
                        ? ApiResult.<T>failure(((BaseDataModel) answer).getStatusMsg())
                        : ApiResult.success(answer))
                .onErrorReturn(error -> ApiResult.failure(NO_ANSWER));
    }
}
