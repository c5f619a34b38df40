/*
 * Base subscriber for a raw OkHttp body that reads it to a string off the main thread and hands
 * the text back on the main thread. accept hides any progress shown by the constructor, rejects a
 * null view or body, and queues parseOnWorker on the network IO executor. parseOnWorker stores the
 * text in result and queues notifyMainThread, which passes it to deliverResult and then onResult.
 * A null result from a read failure becomes an error message instead of an onResult call.
 */
package app.network;

import com.lorsatix.android.framework.ui.common.BaseActivity2;
import com.lorsatix.android.framework.util.ApplicationException;

import app.service.AppExecutors;

import analytics.Analytics;

import io.reactivex.functions.Consumer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import okhttp3.ResponseBody;

import logging.Logger;

public abstract class RawConsumer implements Consumer<ResponseBody> {
    public AppExecutors executor;
    public BaseActivity2 view;
    public boolean showProgress;
    /**
     * Written by parseOnWorker before it queues notifyMainThread, which then reads it.
     */
    public String result;

    public RawConsumer(AppExecutors executor, boolean showProgress, BaseActivity2 view) {
        this.executor = executor;
        this.view = view;
        this.showProgress = showProgress;
        if (showProgress) {
            view.showProgress("Loading...");
        }
    }

    @Override
    public void accept(final ResponseBody body) {

        try {
            Analytics.track();
            if (null == view) {
                Logger.error(new ApplicationException("The Activity/Fragment is on longer available to return !"));
                return;
            }


            if (showProgress) {
                // Hidden before the null-body check, so the indicator goes away even when an error
                // follows.
                view.hideProgress();
            }

            if (null == body) {
                ApplicationException bodyNull = new ApplicationException("responseBody is null ! ");
                view.showError(bodyNull);
                return;
            }

            // accept returns at once, and the body is read and closed on the worker thread.
            executor.getNetworkIO().execute(() -> parseOnWorker(body));


        } catch (NullPointerException e) {
            ApplicationException exception = new ApplicationException("NPE occured in BaseConsumer2 ! ", e);
            if (view != null) {
                view.showError(exception);
            }
        } catch (ClassCastException e) {
            ApplicationException exception = new ApplicationException(" ClassCastException happened in BaseConsumer2 !" + e.getCause(), e);
            if (view != null) {
                view.showError(exception);
            }
        }
    }

    private void parseOnWorker(ResponseBody body) {

        result = readBody(body);
        executor.getMainThread().execute(() -> notifyMainThread());
    }

    private void notifyMainThread() {
        Logger.debug(" mainThread thread");
        deliverResult(result);
    }

    /**
     * Read Stream and Copy to String
     */
    public String readBody(ResponseBody body) {
        String outputString = null;
        Logger.debug(" networkIO thread start");
        if (body != null) {
            InputStream inputStream = body.byteStream();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            StringBuffer result = new StringBuffer();

            try {
                while ((line = bufferedReader.readLine()) != null) {
                    // Lines are joined without separators. An IOException leaves outputString
                    // null, which deliverResult reports as a service failure.
                    result.append(line);
                }
                Logger.debug("BCR:BUFFER :" + result.toString());
                outputString = result.toString();
                Logger.debug(" networkIO thread end");
            } catch (IOException e) {
                Logger.info("RawConsumer : processResponse : " + e);
            } finally {
                body.close();
            }
        }

        return outputString;
    }

    public final void deliverResult(String result) throws NullPointerException {
        if (null == result) {
            ApplicationException bodyNull = new ApplicationException("Oops! Service failed.");
            view.showError(bodyNull);
            return;
        }
        // Passes the field this.result, which equals the parameter when called from
        // notifyMainThread.
        onResult(this.result);
    }

    public abstract void onResult(String data);
}
