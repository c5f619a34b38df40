/*
 * Fetches an exchange-rate quote for the own-account confirmation screen on behalf of
 * OWNFTConfirmationPresenter. fetchFxRate shows progress, sends the FlexiFXCPRequest through the
 * ApiDelegate and hands the subscription to the presenter's trackDisposable. Every outcome hides
 * progress before calling the view back with either the quote or an error code and message.
 */
package helper;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.android.framework.ui.common.MvpView;
import com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.FlexiResponse;
import com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.requests.FlexiFXCPRequest;
import com.lorsatix.sg.syviro.ui.fundtransfer.own.presenter.OWNFTConfirmationPresenter;

import app.api2.ApiDelegate;
import confirmation.ConfirmationView;

/**
 * Quotes the exchange rate of an own-account currency-exchange transfer for the confirmation
 * screen.
 */
public final class FlexiFxCpHelper {

    private FlexiFxCpHelper() {
    }

    /**
     * The view receives the quote in onFlexiResponse, or onFxRateError when the server rejects the
     * request (txnRejectCode set) or the call fails. The subscription lives as long as presenter.
     */
    public static void fetchFxRate(OWNFTConfirmationPresenter presenter, ApiDelegate apiDelegate, MvpView mvpView,
                                   FlexiFXCPRequest flexiFXCPRequest, boolean isWLACreditEnabled) {
        // The MvpView must be a ConfirmationView; any other view fails here with a
        // ClassCastException before any request is made.
        final ConfirmationView confirmationView = (ConfirmationView) mvpView;
        confirmationView.showProgress("");
        presenter.trackDisposable(apiDelegate.getFlexiFxRate(flexiFXCPRequest, isWLACreditEnabled).subscribe(
                new BaseResponseConsumer<FlexiResponse>(true, confirmationView) {
                    @Override
                    public void process(@NonNull FlexiResponse response) throws Exception {
                        confirmationView.hideProgress();
                        // A call can succeed yet carry a rejection. A non-null, non-empty
                        // txnRejectCode sends that code and the status message to onFxRateError
                        // instead of the quote.
                        if (response.getTxnRejectCode() != null && !response.getTxnRejectCode().isEmpty()) {
                            confirmationView.onFxRateError(response.getTxnRejectCode(), response.getStatusMsg());
                        } else {
                            confirmationView.onFlexiResponse(response);
                        }
                    }
                },
                new ErrorConsumer(confirmationView) {
                    @Override
                    public void handleException(Throwable throwable) {
                        // The base handling runs first. Then progress is hidden and the error is
                        // reported with an empty code, which sets it apart from a server
                        // rejection, whose code is never empty.
                        super.handleException(throwable);
                        confirmationView.hideProgress();
                        confirmationView.onFxRateError("", throwable.getMessage());
                    }
                }));
    }
}
