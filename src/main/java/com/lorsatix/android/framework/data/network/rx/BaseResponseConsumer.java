/*
 * Delivers a server response of type T to a screen through an Rx consumer and a subclass's process
 * method. accept drops the response if the view is missing and shows an error if the response is
 * null. When the progress dialog is a ProgressController, accept waits until that controller
 * reports a loading state of 0; otherwise it hides progress and calls handle at once. handle
 * checks isValid and sends failed responses to ErrorHandler, or only logs them when errors are
 * suppressed. Only then do postResponseProcess and process run. The flags set by constructors and
 * setters are read when handle runs, so they must be set before a response arrives.
 */
package com.lorsatix.android.framework.data.network.rx;

import androidx.annotation.NonNull;

import app.service.ErrorHandler;

import utils.Analytics;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.ui.common.BaseActivity2;
import com.lorsatix.android.framework.ui.common.ProgressController;
import com.lorsatix.android.framework.util.ApplicationException;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import logging.Logger;

/**
 * This class is responsible for notifying Activity/Fragment layer about response from the server.
 * <p>
 * This automatically handles cases like <br/>
 * * Handling API layer for message/errors <br/>
 * * handling response when we expect body in the response body. <br/>
 */
public abstract class BaseResponseConsumer<T extends BaseResponse> implements Consumer<T> {
    /**
     * When true, an invalid response is not passed to ErrorHandler; progress is hidden and the
     * failure is only reported through the logger.
     */
    private boolean shouldSuppressError = false;
    /**
     * When false, handle calls process directly and skips both the validity check and
     * postResponseProcess.
     */
    private boolean shouldProcessResponse = true;
    private boolean shouldShowProcessDialog = true;
    /**
     * Null until shouldSkipThisError stores a code; handle only tests it for null, so any stored
     * code lets invalid responses reach process like valid ones.
     */
    private String DEFAULT_ERROR_ID = null;
    BaseActivity2 mView;
    /**
     * Holds the last exception caught in accept and is replaced on each failure.
     */
    ApplicationException ae = new ApplicationException("Default");

    public BaseResponseConsumer(boolean shouldShowProcessDialog, BaseActivity2 view) {
        this.shouldShowProcessDialog = shouldShowProcessDialog;
        this.mView = view;
        // Progress is shown on construction, before any response arrives; a ProgressController
        // then has its loader dismissed, and accept later calls reloadData on it.
        if (shouldShowProcessDialog) {

            view.showProgress("");
            if (this.mView.getProgressDialog() instanceof ProgressController) {
                ((ProgressController) this.mView.getProgressDialog()).dismissLoader();
            }

        }
    }


    /**
     * Actual Method to process the response.
     *
     * @param response the successful response from the server.
     * @throws Exception Exception throws when there is an error.
     */
    public abstract void process(@NonNull T response) throws Exception;

    /**
     * Called from accept on the direct path, or through handleSafely from the loading-state
     * callback. Example: with default flags and an invalid response, ErrorHandler gets it and
     * process is not called; after shouldSkipThisError("X") the same response goes to
     * postResponseProcess and process.
     */
    private void handle(T response) throws Exception {
        if (!shouldProcessResponse) {
            process(response);
            return;
        }
        if (!response.isValid() && DEFAULT_ERROR_ID == null) {
            Logger.debug("<BC> handleAPIError -Start");
            if (!shouldSuppressError) {
                handleAPIError(response);
            } else {
                mView.hideProgress();
                Logger.report(new ApplicationException(" API Error happened! in service " + response.getRequestServiceID() + "Response from server: " + response));

            }

            return;
        }
        // The view is notified before the subclass handles the body.
        mView.postResponseProcess(response);
        process(response);

    }

    private void handleAPIError(T response) {
        Logger.debug("<BC> handleAPIError -Start");
        ErrorHandler<T> errorHandler = new ErrorHandler<>(mView);
        errorHandler.handleResponse(response);
    }

    public void setShouldProcessResponse(boolean shouldProcessResponse) {
        this.shouldProcessResponse = shouldProcessResponse;
    }

    /**
     * The code is only logged; for handle, what matters is that the field becomes non-null.
     */
    public void shouldSkipThisError(@NonNull String errorCode) {
        Logger.debug("Error code %s", errorCode);
        DEFAULT_ERROR_ID = errorCode;
    }

    /**
     * Invokes the response handling of the given consumer, rethrowing checked exceptions without declaring them.
     */
    @SuppressWarnings("unchecked")
    public static void handleSafely(BaseResponseConsumer consumer, BaseResponse response) {
        // handle is private and declares Exception. Any failure from it is rethrown unwrapped
        // through sneakyThrow, so RxJava passes it to the subscription's error consumer, which
        // shows it on the view.
        try {
            consumer.handle(response);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows the given throwable unchecked.
     */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        // The cast is unchecked and erased, so the original throwable leaves unchanged whether
        // checked or not; the RuntimeException return type only lets callers write throw.
        throw (E) throwable;
    }

    @Override
    public void accept(final T response) {

        try {
            Analytics.track();

            // If the view is gone, the response is dropped after reporting and nothing is shown.
            if (mView == null) {
                Exception exception = new ApplicationException(" The Activity/Fragment is on longer available to return !");
                Logger.report(exception);
                return;
            }

            if (null == response) {
                ApplicationException exception = new ApplicationException("response is null in BaseConsumer");
                mView.showError(exception);
                return;
            }

            if (shouldShowProcessDialog) {
                Logger.warn(" <3FA>- shouldShowProcessDialog failed ");
                if (mView.getProgressDialog() instanceof ProgressController) {
                    ProgressController progressController = ((ProgressController) mView.getProgressDialog());

                    // The subscription exists before reloadData is called. Its first emission of 0
                    // hides progress, handles the response and disposes the subscription; an error
                    // in the stream shows an error on the view instead.
                    final CompositeDisposable loadingSubscription = new CompositeDisposable();
                    loadingSubscription.add(progressController.observeLoadingState()
                            .subscribe(new Consumer<Integer>() {
                                @Override
                                public void accept(Integer progressAmount) throws Exception {
                                    Logger.debug("time progress bar finish");
                                    // Only an emission of 0 triggers handling; the first such
                                    // emission handles the response and ends the subscription.
                                    if (progressAmount == 0) {
                                        mView.hideProgress();
                                        handleSafely(BaseResponseConsumer.this, response);
                                        loadingSubscription.dispose();
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    ApplicationException applicationException = new ApplicationException("Exception !", throwable);
                                    mView.showError(applicationException);
                                }
                            }));
                    progressController.reloadData();
                    // Returning here means the response is handled only from the loading-state
                    // callback, not a second time below.
                    return;

                } else {
                    // Without a ProgressController, the dialog is hidden and the response is
                    // handled immediately.
                    mView.hideProgress();

                }


            }

            handle(response);


        } catch (Exception exception) {
            // Exceptions from handle or process on the direct path end here: they are reported,
            // and the user sees a generic message. Failures on the deferred path surface through
            // the subscription instead.
            ae = new ApplicationException("Exception in Base Consumer !", exception);
            Logger.report(ae);
            mView.showError("Something went wrong at our end !");
        }


    }

    /**
     * @param shouldSuppressError      whether API errors are only logged instead of shown to the user
     * @param shouldShowProcessDialog  whether to show the progress dialog
     * @param mBaseResponseConsumeRoot calling view
     */
    public BaseResponseConsumer(boolean shouldSuppressError, boolean shouldShowProcessDialog, BaseActivity2 mBaseResponseConsumeRoot) {
        // Delegates first, so the progress behaviour of the other constructor applies;
        // shouldSuppressError is only read later, in handle.
        this(shouldShowProcessDialog, mBaseResponseConsumeRoot);
        this.shouldSuppressError = shouldSuppressError;
    }
}
