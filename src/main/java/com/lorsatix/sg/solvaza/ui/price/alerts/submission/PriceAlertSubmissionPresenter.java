/*
 * Wraps the screen's PriceAlertRequest in an InitiateEAPIAddPriceAlertRequest and sends it through
 * WealthRepository. A successful answer goes to PriceAlertSubmissionActivity.showSubmission.
 * Errors go to an ErrorConsumer bound to the same view.
 */
package com.lorsatix.sg.solvaza.ui.price.alerts.submission;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.solvaza.models.pricealerts.response.PriceAlertSubmissionResponse;
import com.lorsatix.sg.syviro.models.dashboard.invest.pricealerts.request.InitiateEAPIAddPriceAlertRequest;
import com.lorsatix.sg.syviro.models.dashboard.invest.pricealerts.request.PriceAlertRequest;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import app.api2.ApiDelegate;
import app.api3.WealthRepository;

/**
 * Submits the customer's new price alert.
 */
public class PriceAlertSubmissionPresenter extends AppBasePresenter<PriceAlertSubmissionActivity> {

    public WealthRepository alertRepository;

    public PriceAlertSubmissionPresenter(ApiDelegate baseRepository, WealthRepository alertRepository) {
        this.baseRepository = baseRepository;
        this.alertRepository = alertRepository;
    }

    /**
     * Called by the activity only when it is first created, so one screen sends one request.
     */
    public void submitPriceAlert(PriceAlertRequest alert) {
        InitiateEAPIAddPriceAlertRequest request = new InitiateEAPIAddPriceAlertRequest();
        request.setPriceAlert(alert);
        // addDisposable registers the subscription with the base presenter, which holds it for the
        // presenter's lifetime.
        addDisposable(alertRepository.submitPriceAlert(request)
                .subscribe(new BaseResponseConsumer<PriceAlertSubmissionResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull PriceAlertSubmissionResponse response) {
                        // getView() is read when the answer arrives, not when the request was
                        // sent.
                        getView().showSubmission(response);
                    }
                }, new ErrorConsumer(getView())));
    }
}
