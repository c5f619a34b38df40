/*
 * Contract for an insurance data source. Each fetch, the payment and logout return an RxJava
 * Observable that emits ApiResult wrappers, so results reach callers only after they subscribe.
 * clearState and refreshData return nothing and act on whatever state an implementation keeps.
 */
package insurance.api;

import com.lorsatix.generalinsurance.model.base.BaseDataModel;
import com.lorsatix.generalinsurance.model.makepayment.EligibleAccounts;
import com.lorsatix.generalinsurance.model.makepayment.MakePaymentRequest;
import com.lorsatix.generalinsurance.model.makepayment.MakePaymentResponse;
import com.lorsatix.generalinsurance.model.premiumprotector.PremiumAmount;
import com.lorsatix.generalinsurance.model.premiumprotector.PremiumProtectorModel;

import io.reactivex.Observable;

import result.ApiResult;

public interface InsuranceRepository {
    void clearState();

    Observable<ApiResult<PremiumAmount>> getPremiumAmount();

    Observable<ApiResult<PremiumProtectorModel>> getPremiumProtector();

    /**
     * This is the only method here that takes an argument, the MakePaymentRequest to send.
     */
    Observable<ApiResult<MakePaymentResponse>> makePayment(MakePaymentRequest request);

    Observable<ApiResult<EligibleAccounts>> getEligibleAccounts();

    Observable<ApiResult<BaseDataModel>> logout();

    void refreshData();


}
