package app.fixeddeposit.api;

import com.lorsatix.beltetix.models.BaseDataModel;

import io.reactivex.Flowable;

/**
 * The fixed-deposit service (Retrofit implements it): the base data a deposit journey starts
 * from.
 */
public interface FixedDepositApi {

    @retrofit2.http.GET("deposits/fixed/base-data")
    Flowable<BaseDataModel> getBaseData(@retrofit2.http.Query("journeyId") String journeyId);
}
