package com.lorsatix.android.framework.data.network.rx;

import app.service.ErrorHandler;

import utils.Analytics;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.ui.common.BaseActivity2;
import com.lorsatix.android.framework.util.ApplicationException;

import io.reactivex.functions.Consumer;

import logging.Logger;

import okhttp3.ResponseBody;

/**
 * This is responsible for handling response from the server which can manage both JSON and other responses.
 *
 */

 public class ResponseBodyConsumer implements Consumer<ResponseBody> {
	public JsonRequest requestConfig;
	public BaseActivity2 view;
	public boolean shouldSuppressError = false;
	/**
	 * Written on the background executor by parseBody and read on the main thread by
	 * postToMainThread. Each delivery overwrites it.
	 */
	public Object result;


	/**
	 * ResponseBody consumer that returns Json response
	 *
	 * @param requestConfig request configuration
	 * @param view BaseActivity2
	 */
	public ResponseBodyConsumer(JsonRequest requestConfig, BaseActivity2 view) {
		this.requestConfig = requestConfig;
		this.view = view;

		// requestConfig must be non-null; it is dereferenced before any null check.
		if (requestConfig.isShowProgress()) {
			view.showProgress("");
		}

	}

	@Override
	public void accept(final ResponseBody responseBody) {
		try {
			Analytics.track();
			// A null body throws here and is handled by the NullPointerException branch below.
			Logger.debug(" accept " + responseBody.toString());

			if (view == null) {
				final Exception exception = new ApplicationException("The Activity/Fragment is on longer available to return !");
				Logger.report(exception);
				return;
			}

			if (requestConfig.isShowProgress()) {
				// Progress is hidden before conversion starts, so the loader is gone while parsing
				// runs in the background.
				view.hideProgress();
			}

			// Exceptions thrown inside this Runnable are not caught by the handlers of this
			// method.
			requestConfig.getExecutors().background().execute(new Runnable() {
				@Override
				public void run() {
					parseBody(responseBody);
				}
			});

		} catch (NullPointerException e) {
			ApplicationException exception = new ApplicationException("NPE occured in BaseConsumer2 ! ", e);
			view.showError(exception);

		} catch (ClassCastException e) {
			ApplicationException exception = new ApplicationException(" ClassCastException happened in BaseConsumer2 !" + e.getCause(), e);
			view.showError(exception);
		}
	}

	/**
	 * This class is used to cast the response to a Subclass which can be the response type of the service
	 *
	 * @param object actual type
	 * @param <T>    T extends {@link BaseResponse}
	 * @return Casted type.
	 */
	@SuppressWarnings("unchecked") public final <T extends BaseResponse> T castResponse(Object object) {
		// Unchecked: a wrong type fails only where the result is used, not here.
		return (T) object;
	}

	/**
	 * This method is called when the application receives API error as part of response from other end.
	 *
	 * @param response A response from the server that indicates something went wrong.
	 * @throws NullPointerException This wil be throws when the Response object provided doesn't have data.
	 */

	public final void handleApiError(BaseResponse response) throws NullPointerException {
		ErrorHandler<BaseResponse> errorHandler = new ErrorHandler<>(view);
		errorHandler.handleResponse(response);
	}

	/**
	 * Moves the object to main thread
	 */

	public final void postToMainThread() {
		Logger.debug(" mainThread thread");
		validateAndDeliver(result);
	}

	/**
	 * Method that will invoke other methods to process the response.
	 *
	 * @param responseBody the response from the server. Can be Json or Anything.
	 */

	public final void parseBody(ResponseBody responseBody) {
		// A null conversion result reaches validateAndDeliver, which shows an error and stops.
		result = requestConfig.convert(responseBody);

		// Delivery goes back to the main thread because the callbacks and error handling touch the
		// view.
		requestConfig.getExecutors().mainThread().execute(new Runnable() {
			@Override
			public void run() {
				postToMainThread();
			}
		});

	}

	/**
	 * Validates the response and passes it to the success callback of {@link JsonRequest#getCallback()}
	 *
	 * @param o The response object.
	 * @throws NullPointerException Thrown when null response is received from the server
	 */

	@SuppressWarnings("unchecked")
	public final void validateAndDeliver(final Object o) throws NullPointerException {
		BaseResponse response;
		if (o == null) {
			ApplicationException exception = new ApplicationException("validate , response is null");
			view.showError(exception);
			return;
		}
         Logger.debug("validate"+o.toString());

            // With validation off, the raw result goes straight to the callback. No validity
            // check, pending action or onResponse runs.
            if (!requestConfig.isValidationEnabled()) {
            	requestConfig.getCallback().onSuccess(result);
            	return;
			}

		boolean isV2 = false;
		// A String result is parsed once more only to check validity. The callback still gets the
		// original string, and the pending action and onResponse are skipped.
		if (result.getClass().getSimpleName().toString().equalsIgnoreCase("String")) {
			response = requestConfig.getGson().fromJson(o.toString(), BaseResponse.class);
			isV2 = true;
		} else {
			response = (BaseResponse) result;
		}

		if (!response.isValid()) {
			Logger.debug("response is not successful  ");
			if (!shouldSuppressError) {
				handleApiError(response);
			} else {
				view.hideProgress();
				Logger.report(new ApplicationException(" API Error happened! in service " + response.getRequestServiceID() + "Response from server: " + o));
			}

			return;
		}

		if (isV2) {
			requestConfig.getCallback().onSuccess(result);
			return;
		}


		// The pending action runs before onResponse and before the success callback.
		if (requestConfig.hasPendingAction()) {
			requestConfig.runPendingAction();
		}

		requestConfig.onResponse(castResponse(result), view);
		requestConfig.getCallback().onSuccess(result);


	}

	/**
	 * @param shouldSuppressError whether the error message has to be shown to the user or not.
	 *
	 * @param requestConfig request configuration
	 * @param view BaseActivity2
	 */
	public ResponseBodyConsumer(boolean shouldSuppressError ,JsonRequest  requestConfig, BaseActivity2 view) {
		this(requestConfig, view);
		this.shouldSuppressError = shouldSuppressError;
	}

}
