/*
 * Turns an error from an Rx stream into a message or prompt on the screen. accept hides progress
 * and passes the throwable to handleException, which first offers its message to the customErrorId
 * hook. For an HTTP RetrofitException, handleException parses the error body as a BaseResponse and
 * hands it to ErrorHandler when it carries a code or a status code. Other Retrofit failures go to
 * handleRetrofitException, which shows a network prompt or a message that getMessage picks from
 * the failure kind; any other throwable gets UNKNOWN_ERROR_STRING. Exceptions raised while
 * handling are caught in accept and shown as API_ERROR_STRING.
 */
package com.lorsatix.android.framework.data.network.rx;

import androidx.annotation.NonNull;

import app.service.ErrorHandler;

import utils.Analytics;
import utils.StringUtils;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.RetrofitException;
import com.lorsatix.android.framework.ui.common.BaseActivity2;
import com.lorsatix.android.framework.util.ApplicationException;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

import java.io.IOException;

import logging.Logger;

/**
 * This class is responsible for Handling all the error cases and forwards the error to the user.
 */

public class ErrorConsumer implements Consumer<Throwable> {
    public static final String API_ERROR_STRING = "Something went wrong at our end !";

    public static final String NETWORK_ERROR_STRING = "There was an error processing your request. Please ensure you have a " +
            "stable network connection before trying again.";

    public static final String UNKNOWN_ERROR_STRING = "Sorry, we are currently experiencing technical difficulties. Please try" +
            " again later.";

    public static final String NO_MESSAGE_ERROR_STRING = "An error occurred without any message";

    public static final String DEFAULT_CODE = "default";

    public BaseActivity2 view;

    /**
     * Sentinel returned by customErrorId when no message id applies; any other value is shown as
     * is and ends handling.
     */
    final int DEFAULT_ERROR_ID = -1;

    /**
     * Static but not final, so the title and message can be replaced for all instances; both are
     * passed to showNetworkErrorPrompt.
     */
    public static String NETWORK_ISSUE_ERROR_TITLE = "There seems to be a network issue";
    public static String NETWORK_ISSUE_ERROR_MESSAGE = "Check that your device is connected to the internet, and try again " +
            "later if the problem persists";

    public ErrorConsumer(BaseActivity2 view) {
        this.view = view;
    }

    @Override
    final public void accept(Throwable throwable) throws Exception {
        try {
            Analytics.track();
            // Without a view, the error is only logged, since nothing can be shown.
            if (this.view == null) {
                Logger.error(throwable, "View is null cannot return response back to caller!");
                return;
            }

            // Progress is hidden before any message is chosen, so the indicator is gone even if
            // handleException throws.
            this.view.hideProgress();
            handleException(throwable);

        } catch (Exception e) {
            // Reached when handleException itself throws, for example when parsing the error body
            // fails with something other than IOException; the user then sees API_ERROR_STRING.
            Logger.error(throwable, "Exception in baseThrowable occurred !");
            Logger.report(e);
            view.showError(API_ERROR_STRING);
        }
    }

    @Deprecated
    public void failed(Throwable throwable) throws Exception {
        Logger.debug("failed");
    }


    /**
     * Handles all the error case.
     *
     * @param throwable The error case
     */
    public void handleException(Throwable throwable) {
        // Subclasses override customErrorId to map the throwable's message to a message id. The
        // base version returns -1, so handling falls through to the checks below.
        int errorMessage = customErrorId(throwable.getLocalizedMessage());

        if (errorMessage != DEFAULT_ERROR_ID) {
            view.showError(errorMessage);
            return;
        }

        if (throwable instanceof RetrofitException) {
            RetrofitException retrofitException = (RetrofitException) throwable;
            Logger.debug("<handleException:::Kind:: > " + retrofitException.getKind());
            if (RetrofitException.Kind.HTTP == retrofitException.getKind()) {
                try {
                    Gson gson = new Gson();
                    // The error body is read once as a string and parsed into BaseResponse. An
                    // IOException from reading it falls back to handleRetrofitException, while
                    // other exceptions escape to accept.
                    BaseResponse baseResponse = gson.fromJson(((RetrofitException) throwable).getResponse().errorBody().
                            string(), BaseResponse.class);

                    Logger.debug("<handleException:::failureResponse:: > " + new Gson().toJson(baseResponse));
                    Logger.debug("failureResponse" + baseResponse.toString());

                    // A non-empty code other than "default", in any case, is treated as a server
                    // business error. Example: code "E101" goes to ErrorHandler; code "DEFAULT"
                    // with an empty status code falls through to handleRetrofitException.
                    if (StringUtils.isNotEmpty(baseResponse.getCode()) && !DEFAULT_CODE.equalsIgnoreCase(baseResponse.getCode())) {
                        handleAPIError(baseResponse);
                        return;

                    }

                    // Without a usable code, a non-empty status code alone is enough to send the
                    // response to ErrorHandler.
                    if (StringUtils.isNotEmpty(baseResponse.getStatusCode())) {
                        handleAPIError(baseResponse);
                        return;
                    }

                    handleRetrofitException((RetrofitException) throwable);


                } catch (IOException exception) {
                    Logger.debug("handleException:: " + exception.getMessage());
                    handleRetrofitException(retrofitException);
                }
            } else {
                handleRetrofitException(retrofitException);
            }
        } else {
            // Any throwable that is not a RetrofitException gets the generic message, and nothing
            // is reported.
            view.showError(UNKNOWN_ERROR_STRING);
        }
    }

    /**
     * This checks if the Throwable has a specific code, which indicates the specific action
     *
     * @param throwable throwable
     * @return a custom error message id, or {@link #DEFAULT_ERROR_ID} when none applies
     */
    public int customErrorId(@NonNull String throwable) {
        return DEFAULT_ERROR_ID;
    }

    /**
     * This handles API error
     *
     * @param baseResponse the failed response
     */
    private void handleAPIError(BaseResponse baseResponse) {
        Logger.debug("<BC> handleAPIError -Start");
        ErrorHandler<BaseResponse> errorHandler = new ErrorHandler<>(view);
        errorHandler.handleResponse(baseResponse);
    }

    /**
     * This is when there is an exception in retrofit query.
     *
     * @param retrofitException RetrofitException
     */
    private void handleRetrofitException(RetrofitException retrofitException) {
        // NETWORK failures get a prompt, with the message passed before the title; other kinds
        // need a non-null localized message before getMessage maps them.
        if (retrofitException.getKind() == RetrofitException.Kind.NETWORK) {
            view.showNetworkErrorPrompt(NETWORK_ISSUE_ERROR_MESSAGE, NETWORK_ISSUE_ERROR_TITLE);
        } else if (retrofitException.getLocalizedMessage() != null) {
            view.showError(getMessage(retrofitException));
        } else {
            view.showError(NO_MESSAGE_ERROR_STRING);
        }
    }



    /**
     * Logs the exception and maps its kind to a message for the user.
     */
    private String getMessage(RetrofitException exception) {
        // Each branch reports the exception and picks a text: API gives API_ERROR_STRING;
        // COMPOSITEEXCEPTION, HTTP and UNEXPECTED give UNKNOWN_ERROR_STRING; any other kind gives
        // "Unknown error". HTTP arrives here when its error body had neither a code nor a status
        // code, or could not be read.
        String message;
        RetrofitException.Kind kind = exception.getKind();
        if (kind == RetrofitException.Kind.API) {
            message = API_ERROR_STRING;
            Logger.report(new ApplicationException(" API Error happened!", exception));

        } else if (kind == RetrofitException.Kind.COMPOSITEEXCEPTION) {
            message = UNKNOWN_ERROR_STRING;
            Logger.report(new ApplicationException(" COMPOSITEEXCEPTION Error happened!", exception));

        } else if (kind == RetrofitException.Kind.HTTP) {
            message = UNKNOWN_ERROR_STRING;
            Logger.report(new ApplicationException(" HTTP Error happened!", exception));

        } else if (kind == RetrofitException.Kind.UNEXPECTED) {
            message = UNKNOWN_ERROR_STRING;
            Logger.report(new ApplicationException(" UNEXPECTED Error happened!", exception));

        } else {
            Logger.report(new ApplicationException("Unknown error !", exception));
            message = "Unknown error";
        }
        return message;
    }

}
