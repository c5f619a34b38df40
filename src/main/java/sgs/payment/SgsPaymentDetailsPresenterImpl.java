/*
 * Loads payment details through ApiDelegate and hands the result to the attached view.
 * retrieveSgsPaymentDetails subscribes to getSgsPaymentDetails and registers the subscription with
 * addDisposable. On success it logs the details and calls showSgsDetails. On error it passes the
 * throwable to ErrorConsumer's accept and then logs.
 */
package sgs.payment;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.models.dashboard.sgs.request.RetrieveSgsPaymentDetailsRequest;
import com.lorsatix.sg.syviro.models.dashboard.sgs.response.SgsListDetails;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import app.api2.ApiDelegate;

import logging.Logger;

public class SgsPaymentDetailsPresenterImpl extends AppBasePresenter<SgsPaymentDetailsView> implements SgsPaymentDetailsPresenter<SgsPaymentDetailsView> {
    public SgsPaymentDetailsPresenterImpl(ApiDelegate baseRepository) {
        // baseRepository is an inherited field, not one declared in this class.
        this.baseRepository = baseRepository;
    }

    @Override
    public void retrieveSgsPaymentDetails(RetrieveSgsPaymentDetailsRequest retrieveSgsPaymentDetailsRequest) {
        // A null request throws a NullPointerException here, before any network call is made.
        Logger.log("Inside retrieveSgsPaymentDetailsRequest:: " + retrieveSgsPaymentDetailsRequest.toString());
        // getView() is read once when the two consumers are built; the success path calls
        // getView() again when the result arrives.
        addDisposable(this.baseRepository.getSgsPaymentDetails(retrieveSgsPaymentDetailsRequest).subscribe(new BaseResponseConsumer<SgsListDetails>(true, getView()) {
            @Override
            public void process(@NonNull SgsListDetails sgsListDetails) throws Exception {
                Logger.d("retrieveSgsPaymentDetailsRequest:: %s", sgsListDetails.toString());
                SgsPaymentDetailsPresenterImpl.this.getView().showSgsDetails(sgsListDetails);
            }
        }, new ErrorConsumer(getView()) {
            @Override
            public void failed(Throwable th) throws Exception {
                // The base error handling runs first, and the log line afterwards leaves out the
                // throwable.
                super.accept(th);
                Logger.d("retrieveSgsPaymentDetailsRequest:: failed ");
            }
        }));
    }
}
