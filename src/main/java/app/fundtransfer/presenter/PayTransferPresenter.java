/*
 * Presenter for pay-and-transfer screens: each method builds a request from payee or form data,
 * sends it through invokeRequest or the ApiDelegate, and hands the result or error to the view.
 * Auto-quote calls share state with a countdown. requestAutoQuote stores the preview request, a
 * special-rate reply starts countdownRunnable on the handler, and retryRateQuote resets the
 * counter and resends the stored request. The amount checks show an alert and return false on the
 * first failing rule.
 */
package app.fundtransfer.presenter;

import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.android.framework.data.network.rx.JsonRequest;
import com.lorsatix.android.framework.data.network.rx.ResponseCallback;
import com.lorsatix.sg.syviro.models.fundtransfer.base.model.SelectionPayee;
import com.lorsatix.sg.syviro.models.fundtransfer.base.request.GenericMakePayTransferPreviewRequest;
import com.lorsatix.sg.syviro.models.fundtransfer.base.request.bor.MakePaymentPreviewRequest;
import com.lorsatix.sg.syviro.models.fundtransfer.base.request.bor.RetrieveServiceFeeRequest;
import com.lorsatix.sg.syviro.models.fundtransfer.base.response.MakePayTransferPreviewResponse;
import com.lorsatix.sg.syviro.models.fundtransfer.base.response.responsebillingorg.RetrieveServiceFeeResponse;
import com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.request.InitiatePayTransferOCCRequest;
import com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.request.InitiatePayTransferRequest;
import com.lorsatix.sg.syviro.models.elrinix.response.Payee;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import app.api2.ApiDelegate;
import app.service.ApiTarget;
import app.support.FeatureFlags2;

import resources.StringRes;

import timber.log.Timber;

import preview.PayPreviewCallback;

import contract.TransferPresenterContract;
import contract.TransferViewContract;

public class PayTransferPresenter<V extends TransferViewContract>
        extends AppBasePresenter<V>
        implements TransferPresenterContract<V> {
    /**
     * Last request given to requestAutoQuote; retryRateQuote resends it, so it stays null until a
     * first quote is requested.
     */
    public GenericMakePayTransferPreviewRequest previewRequest;
    /**
     * Built without a Looper argument, so it binds to the Looper of the thread that constructs the
     * presenter, and every countdown tick runs there.
     */
    public final Handler handler = new Handler();
    /**
     * Seconds left on the special-rate offer; each tick subtracts one, and retryRateQuote puts it
     * back to 60.
     */
    public int countdown = 60;
    /**
     * Counts retries; it only decides which message appears when the countdown reaches zero.
     */
    public int retryCount = 0;

    /**
     * Ticks once per posted run: starting from 60, the 60th run brings countdown to 0 and stops
     * reposting, about sixty seconds after the first post.
     */
    public final Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            countdown--;
            if (countdown <= 0) {
                // With no retry yet the view gets "Special Rate Expired" with code 2; after one or
                // more retries it gets an empty message with code -1.
                if (retryCount == 0) {
                    getView().showSpecialRateMessage("Special Rate Expired", 2);
                } else {
                    getView().showSpecialRateMessage("", -1);
                }
                // Final expiration
            } else {
                // Reposting itself keeps a single pending tick at a time, which stopCountdown can
                // remove.
                getHandler().postDelayed(countdownRunnable,1000);
            }
        }
    };

    /**
     * baseRepository is not declared in this class and comes from AppBasePresenter;
     * fetchServiceFee calls through it.
     */
    public PayTransferPresenter(ApiDelegate baseRepository) {
        this.baseRepository = baseRepository;
    }


    @Override
    public void fetchServiceFee(SelectionPayee selectionPayee) {

        Timber.d("start retrieveServiceFee" + selectionPayee.getAmount());

        RetrieveServiceFeeRequest request = new RetrieveServiceFeeRequest();

        // Without a source account the request is sent with no from-account number.
        if (selectionPayee.getSourceAccount() != null) {
            request.setFromAccNumber(selectionPayee.getSourceAccount().getAccountNum());
        }
        // Commas are removed, so "1,250.50" is sent as "1250.50"; getAmount must not return null
        // here.
        request.setPrincipalAmount(selectionPayee.getAmount().replaceAll(",", ""));

        // The success consumer shows the fee on the view, failures go to an ErrorConsumer for the
        // same view, and the subscription is handed to addDisposable.
        addDisposable(
                baseRepository.retrieveServiceFee(request)
                        .subscribe(
                                new BaseResponseConsumer<RetrieveServiceFeeResponse>(true, getView()) {
                                    @Override
                                    public void process(@NonNull RetrieveServiceFeeResponse response) throws Exception {
                                        Timber.d("RetrieveServiceFeeResponse Response Success : " + response.toString());
                                        getView().showServiceFee(response);
                                    }
                                }
                                , new ErrorConsumer(getView())));
    }


    @Override
    public void retryRateQuote() {
        // The counter is raised first, so the next expiry shows the empty message. The countdown
        // is reset and stopped before the stored previewRequest is resent with no listener.
        retryCount++;
        countdown = 60;
        stopCountdown();
        requestAutoQuote(previewRequest, null);
    }
    @Override
    public void abortPayment() {
        // Removes any pending tick, so no expiry message arrives after this point.
        stopCountdown();
        throw null;
    }
    @Override
    public <Q extends ApiTarget, S extends BaseResponse> void makePayPreview(Q request, PayPreviewCallback listener) {

        invokeRequest(
                new JsonRequest<S>() {
                    @Override
                    public boolean shouldShowLoader() {
                        return true;
                    }

                    private void handleResponse(S response) {
                        Timber.d("makePayPreview: " + response.toString());
                        listener.onResponse(response);
                    }

                    @Override
                    public Class<S> getResponseClass() {
                        // The view picks the class the response is parsed into, and this cast to
                        // Class<S> is unchecked.
                        return (Class<S>) getView().getPreviewResponseClass();
                    }

                    @Override
                    public ResponseCallback<S> getResponseCallback() {
                        return response -> handleResponse(response);
                    }

                    @Override
                    public boolean requiresAuth() {
                        return true;
                    }
                },
                request,
                new ErrorConsumer(getView())
        );
    }

    /**
     * The request is saved before sending so retryRateQuote can resend it; the callback keeps this
     * presenter to reach its view, handler and countdown runnable.
     */
    public void requestAutoQuote(GenericMakePayTransferPreviewRequest previewRequest1, RateQuoteListener listener) {
        previewRequest = previewRequest1;
        AutoQuoteRateCallback rateCallback = new AutoQuoteRateCallback(this, listener);
        invokeRequest(rateCallback, previewRequest1, new ErrorConsumer(getView()) {
        });
    }

    @Override
    public void initiatePayTransfer(final Payee payee) {
        Timber.d(" is fast or  non fast : " + payee.getIsFastEligible());
        InitiatePayTransferRequest request = new InitiatePayTransferRequest();
        request.payeeId = payee.getPayeeId();
        request.payeeFilter = payee.getPayeeFilter();
        // Only payees of category "LOB" get fastOrNonFast: "FAST" when the eligibility string
        // equals "true", otherwise "NONFAST". Other categories leave it unset, and both getters
        // must be non-null.
        if (payee.getPayeeCategory().equals("LOB")) {
            if (payee.getIsFastEligible().equals("true")) {
                request.fastOrNonFast = "FAST";
            } else {
                request.fastOrNonFast = "NONFAST";
            }
        }
        Timber.d("invokeRequest makeInitiatePayTransfer ");
        // The reply is read as a raw String and passed unchanged to onTransferInitiated.
        invokeRequest(new JsonRequest<String>() {
            @Override
            public boolean shouldShowLoader() {
                return true;
            }

            private void handleResponse(String response) {
                Timber.d("initiate pay transfer Success  :: " + response);
                getView().onTransferInitiated(response);
            }

            @Override
            public Class<String> getResponseClass() {
                return String.class;
            }

            @Override
            public ResponseCallback<String> getResponseCallback() {
                return response -> handleResponse(response);
            }

            @Override
            public boolean requiresAuth() {
                return true;
            }
        }, request, new ErrorConsumer(getView()) {
            // Logs the failure, then hands the throwable to ErrorConsumer.accept for its default
            // handling.
            @Override
            public void failed(Throwable throwable) throws Exception {
                Timber.d("initiate pay transfer:: Failure  :: ");
                super.accept(throwable);
            }

        });
    }

    /**
     * A missing source account fails first and skips the amount check; otherwise the result is
     * that of validateAmount, which shows its own alert.
     */
    public boolean isPayeeValid(SelectionPayee selectionPayee) {
        boolean isValidate;
        if (selectionPayee.getSourceAccount() == null) {
            isValidate = false;
            getView().showAlertDialog(StringRes.select_source_account);
        } else {
            isValidate = validateAmount(selectionPayee);
        }
        return isValidate;
    }

    @Override
    public boolean validateAmount(SelectionPayee selectionPayee) {
        boolean validate;
        String amount = selectionPayee.getAmount();
        if (TextUtils.isEmpty(amount)) {
            validate = false;
            getView().showAlertDialog(StringRes.validation_empty);
        } else {
            amount = amount.replace(",", "");
            // Any amount that parses as zero, such as "0", "0.0" or "0.00", counts as zero here.
            if (amount.equals("0.00") || amount.equals(".") || amount.startsWith(".")
                    || Double.parseDouble(amount) == 0) {
                // Amounts that start with ".", such as ".5", also land here because that test runs
                // before parsing. Text that is not a number makes parseDouble throw
                // NumberFormatException rather than return false.
                validate = false;
                getView().showAlertDialog(StringRes.validation_amount);
            } else if (Double.parseDouble(amount) < 0.1 && selectionPayee.getPaymentType().equals("LVM")) {
                validate = false;
                getView().showAlertDialog(StringRes.enter_valid_amount);
            } else {
                double doubleValueAmount = Double.parseDouble(amount);
                // The limit is 10^16: exactly 10000000000000000 passes and anything larger fails.
                if (doubleValueAmount > 10000000000000000L) {
                    validate = false;
                    getView().showAlertDialog(StringRes.exceedamount);
                } else {
                    validate = true;
                }
            }
        }
        return validate;
    }

    @Override
    public void initiatePayTransferOcc(final Payee payee) {
        Timber.d(" is fast or  non fast : occ " + payee.getIsFastEligible());
        InitiatePayTransferOCCRequest request = new InitiatePayTransferOCCRequest();
        request.payeeId = payee.getPayeeId();
        request.payeeCategory = payee.getPayeeCategory();

        Timber.d("invokeRequest makeInitiatePayTransfer occ  ");
        invokeRequest(new JsonRequest<String>() {
            @Override
            public boolean shouldShowLoader() {
                return true;
            }

            private void handleResponse(String response) {
                Timber.d("initiate pay transfer Success  :: " + response);
                getView().onTransferInitiated(response);
            }

            @Override
            public Class<String> getResponseClass() {
                return String.class;
            }

            @Override
            public ResponseCallback<String> getResponseCallback() {
                return response -> handleResponse(response);
            }

            @Override
            public boolean requiresAuth() {
                return true;
            }
        }, request, new ErrorConsumer(getView()) {
            @Override
            public void failed(Throwable throwable) throws Exception {
                Timber.d("initiate pay transfer:: Failure  :: ");
                super.accept(throwable);
            }

        });
    }
    @Override
    public void submitPaymentPreview(MakePaymentPreviewRequest request) {
        // The principal amount goes through FeatureFlags2.stripCommas before it is logged and
        // sent.
        request.setPrincipalAmnt(FeatureFlags2.stripCommas(request.getPrincipalAmnt()));

        Timber.d("makePaymentPreviewRequest => %s", request.toString());

        // Unlike the other requests here, this one does not override shouldShowLoader, so the
        // JsonRequest default applies.
        invokeRequest(new JsonRequest<MakePayTransferPreviewResponse>() {

            @Override
            public Class<MakePayTransferPreviewResponse> getResponseClass() {
                return MakePayTransferPreviewResponse.class;
            }


            private void handleResponse(MakePayTransferPreviewResponse response) {
                Timber.d("SOVMFundTransfer Response Success : " + response.toString());
                getView().showPaymentPreview(response);
            }

            @Override
            public ResponseCallback<MakePayTransferPreviewResponse> getResponseCallback() {
                return response -> handleResponse(response);
            }

            @Override
            public boolean requiresAuth() {
                return true;
            }

        }, request, new ErrorConsumer(getView()) {
            @Override
            public void failed(Throwable throwable) throws Exception {
                super.accept(throwable);
                Timber.d("SLBORTransfer: " + throwable.getLocalizedMessage());
                getView().onPaymentPreviewFailed();
            }
        });
    }

    /**
     * Removes only the pending ticks of countdownRunnable; countdown and retryCount keep their
     * values.
     */
    public void stopCountdown() {
        handler.removeCallbacks(countdownRunnable);
    }

    // Accessors used by AutoQuoteRateCallback
    public Handler getHandler() {
        return handler;
    }

    public Runnable getCountdownRunnable() {
        return countdownRunnable;
    }



}
