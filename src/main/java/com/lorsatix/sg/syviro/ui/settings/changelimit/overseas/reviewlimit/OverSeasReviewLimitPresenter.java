/*
 * Submits an overseas transfer limit change and routes the reply to the view. The constructor
 * takes only the API delegate, and the factory sets the other dependencies afterwards.
 * submitOverseasLimit builds a request from the two limits, subscribes to the delegate's call and
 * registers the subscription with addDisposable.
 */
package com.lorsatix.sg.syviro.ui.settings.changelimit.overseas.reviewlimit;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.models.settings.changelimit.debitcard.reviewlimit.response.LimitSubmitDetails;
import com.lorsatix.sg.syviro.models.settings.changelimit.overseas.reviewlimit.request.SubmitOvrseasReviewLimitRequest;
import com.lorsatix.sg.syviro.ui.settings.changelimit.base.reviewlimit.BaseReviewLimitPresenter;

import app.api2.ApiDelegate;

import mp1.Logger;

public class OverSeasReviewLimitPresenter extends BaseReviewLimitPresenter<OverSeasReviewLimitView>
        implements OverSeasReviewLimitContract<OverSeasReviewLimitView> {

    public OverSeasReviewLimitPresenter(ApiDelegate baseRepository) {

        // Stored in the inherited field that submitOverseasLimit later calls through.
        this.baseRepository = baseRepository;
        Logger.d("OverSeasReviewLimitPresenter presenter:: ");
    }

    @Override
    public void submitOverseasLimit(String mNewLimit, String mCurrentlimit) {

        Logger.d("Inside invokeOverseasTrnfrSubmit:: ");

        SubmitOvrseasReviewLimitRequest submitOvrseasReviewLimitRequest = new SubmitOvrseasReviewLimitRequest();
        submitOvrseasReviewLimitRequest.setNewLimit(mNewLimit);//New limit to be updated
        submitOvrseasReviewLimitRequest.setOldLimit(mCurrentlimit);//Existing limit
        // The elevation response is parsed with gson into LimitSubmitDetails. Any status code
        // other than "0000" sends the whole details object to showError, and "0000" leads to
        // showCompletion with the transaction reference number.
        addDisposable(baseRepository.submitOverseasLimit(submitOvrseasReviewLimitRequest)
                .subscribe(new BaseResponseConsumer<BaseResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull BaseResponse baseResponse) throws Exception {
                        Logger.d("invokeOverseasTrnfrSubmit:: response %s", baseResponse.toString());
                        LimitSubmitDetails limitSubmitDetails = gson.fromJson(baseResponse.getElevationResponse(), LimitSubmitDetails.class);
                        if (!limitSubmitDetails.getStatusCode().equals("0000")) {
                            getView().showError(limitSubmitDetails);
                        } else {
                            getView().showCompletion(limitSubmitDetails.getTransactionDetails().getTransactionReferenceNumber());
                        }
                    }

                }, new ErrorConsumer(getView()) {
                    @Override
                    public void failed(Throwable throwable) throws Exception {
                        // The base error handling runs first, then the log line, then the view's
                        // showSubmitError, which in the fragment only logs.
                        super.accept(throwable);
                        Logger.d("invokeOverseasTrnfrSubmit:: failed ");
                        getView().showSubmitError(throwable);
                    }
                }));

    }
}
