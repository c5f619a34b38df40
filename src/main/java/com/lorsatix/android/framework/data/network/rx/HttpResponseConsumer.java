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

import retrofit2.Response;

import logging.Logger;

/**
 * A Base class to handle Http response from the server.
 * This handle most of the handing of errors and business failure cases. Hence dev has to take care only about success
 * response case
 */

public abstract class HttpResponseConsumer<T extends BaseResponse> implements Consumer<Response<T>> {
    /**
     * Read by every callback after construction. It is never null-checked when
     * shouldShowProcessDialog is true, because the constructor already dereferences it.
     */
    public BaseActivity2 view;
    /**
     * Starts as a placeholder so it is never null. It is replaced each time accept or
     * buildErrorResponse catches an exception.
     */
    public ApplicationException lastError = new ApplicationException("Default");
    public boolean shouldProcessResponse = true;
    public String defaultErrorId = null;
    public boolean shouldShowProcessDialog;

    /**
     * The class type that handle Error response
     */
    public class HttpErrorResponse extends BaseResponse {
    }

    /**
     * Progress is shown at construction time, not at subscription time, so create the consumer
     * right before the request is subscribed. With shouldShowProcessDialog true, view must be
     * non-null here.
     */
    public HttpResponseConsumer(boolean shouldShowProcessDialog, BaseActivity2 view) {
        this.shouldShowProcessDialog = shouldShowProcessDialog;
        this.view = view;
        if (shouldShowProcessDialog) {
            this.view.showProgress("");
            if (this.view.getProgressDialog() instanceof ProgressController) {
                ((ProgressController) this.view.getProgressDialog()).dismissLoader();
            }
        }
    }

    public abstract void process(@NonNull T response) throws Exception;


    @Override
    public void accept(Response<T> response) {

        try {
            Analytics.track();

            if (view == null) {
                Exception exception = new ApplicationException(" The Activity/Fragment is on longer available to return !");
                Logger.report(exception);
                return;
            }

            if (null == response) {
                ApplicationException exception = new ApplicationException("response is null in BaseConsumer");
                view.showError(exception);
                return;
            }

            // With a ProgressController, handling is deferred to its loading-state stream and
            // nothing below runs synchronously.
            if (shouldShowProcessDialog) {
                Logger.warn(" <3FA>- shouldShowProcessDialog failed ");
                if (view.getProgressDialog() instanceof ProgressController) {
                    ProgressController progressController = ((ProgressController) view.getProgressDialog());

                    final CompositeDisposable loadingSubscription = new CompositeDisposable();
                    loadingSubscription.add(progressController.observeLoadingState()
                            .subscribe(new Consumer<Integer>() {
                                @Override
                                public void accept(Integer progressAmount) throws Exception {
                                    Logger.debug("time progress bar finish");
                                    // Non-zero amounts are ignored. The first emission of 0 hides the
                                    // progress, handles the response and ends the subscription.
                                    if (progressAmount == 0) {
                                        view.hideProgress();
                                        // Exceptions from handleResponse escape this onNext
                                        // unchecked, so RxJava routes them to the error consumer
                                        // below rather than to the catch in accept.
                                        handleSafely(HttpResponseConsumer.this, response);
                                        loadingSubscription.dispose();
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    ApplicationException applicationException = new ApplicationException("Exception !", throwable);
                                    view.showError(applicationException);
                                }
                            }));
                    // Called only after the subscription exists, so an emission it triggers can
                    // reach the subscriber.
                    progressController.reloadData();
                    return;

                } else {
                    view.hideProgress();

                }


            }

            handleResponse(response);


        } catch (Exception exception) {
            lastError = new ApplicationException("Exception in Base Consumer !", exception);
            Logger.report(lastError);
            view.showError("Something went wrong at our end !");
        }
    }


    /**
     * Returns null when building fails, after the error has already been shown. handleApiError
     * passes that null on to ErrorHandler unchanged.
     */
    public final HttpErrorResponse buildErrorResponse(Response<T> exception) {
        try {
            HttpErrorResponse errorResponse = new HttpErrorResponse();
            errorResponse.setStatusCode(String.valueOf(exception.code()));
            errorResponse.setStatusMsg("Something went wrong at our end !");
            errorResponse.setErrorDetail(exception.errorBody() != null ? exception.errorBody().string() : null);

            return errorResponse;


        } catch (Exception exception1) {
            lastError = new ApplicationException("Exception in Base Consumer !", exception1);
            Logger.report(lastError);
            view.showError("Something went wrong at our end !");
        }
        return null;
    }


    /**
     * Method that handles the entire response life cycle and do the appropriate action
     *
     * @param response The response from the server
     * @throws Exception When response is not as expected.
     */
    public final void handleResponse(Response<T> response) throws Exception {
        if (!shouldProcessResponse) {
            if (response.body() != null) {
                process(response.body());
                return;
            }
        }
        // A missing body is treated as an API error carrying only the HTTP code and the raw error
        // body.
        if (null == response.body()) {
            handleApiError(response);
            return;
        }

        // Runs before the status code is stored and before process, so it sees the body without
        // that code.
        view.postResponseProcess(response.body());
        // Stored as text, e.g. an HTTP 200 becomes "200".
        response.body().setStatusCode(String.valueOf(response.code()));
        process(response.body());
    }

    /**
     * Builds an error response from the failed response and hands it to the error handler.
     *
     * @param response When server responds that something went wrong.
     */
    public final void handleApiError(Response<T> response) {
        Logger.debug("<BC> handleAPIError -Start");
        ErrorHandler<BaseResponse> errorHandler = new ErrorHandler<>(view);
        errorHandler.handleResponse(buildErrorResponse(response));
    }

    /**
     * Invokes {@link HttpResponseConsumer#handleResponse(Response)} on the given consumer,
     * rethrowing checked exceptions without declaring them.
     *
     * @param responseConsumer The ResponseConsumer to be executed.
     * @param response         The response from the server.
     */
    @SuppressWarnings("unchecked")
    public static void handleSafely(HttpResponseConsumer responseConsumer, Response response) {
        try {
            // Throwable is caught so Errors pass through the same rethrow, keeping their original
            // type and instance.
            responseConsumer.handleResponse(response);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows the given throwable unchecked.
     */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        // The cast is erased and E is inferred as an unchecked type at the call site, so checked
        // exceptions need no declaration. This method never returns; the return type only lets
        // callers write "throw sneakyThrow(t)".
        throw (E) throwable;
    }
}
