/*
 * Parses an advice list to open a TorvoRix screen, and fetches advice, e-statement and statement
 * documents as raw response bodies that the view shows through showPdf. Each fetch builds a
 * JsonRequest whose callback checks the body for null, runs a success handler that only logs or a
 * failure handler that only logs, and then calls showPdf or showFailure on the view. The request
 * is wrapped in a ResponseBodyConsumer and subscribed to an observable from the inherited
 * baseRepository. The subscription is kept through addDisposable, and stream errors go to
 * handleError. savePdfToCache writes a received body to a file and returns a Uri for it.
 */
package elibrary.advice;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import accountopening.RetailEAdvicesResponse;

import app.api2.ApiDelegate;
import app.api3.WealthRepository;

import com.lorsatix.android.framework.data.network.rx.JsonRequest;
import com.lorsatix.android.framework.data.network.rx.ResponseBodyConsumer;
import com.lorsatix.android.framework.data.network.rx.ResponseCallback;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.dashboard.estatement.viewestatment.ViewPDFEstatementRequest;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.sg.solvaza.models.common.PCFRequestHeaders;
import com.lorsatix.sg.solvaza.ui.dashboard.more.elibrary.AdviceListResponse;
import com.google.gson.Gson;

import navigation.AdviceNavigator;
import logging.Logger;
import functional.ResponseConsumer;
import functional.ResponsePredicate;
import headers.HeaderCallback;
import app.viewmodel3.ViewModelFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

/**
 * The view comes from AppBasePresenter; the inherited baseRepository field, set in the
 * constructor, is the source of all three fetches.
 */
public class AdvicePresenter extends AppBasePresenter<AdviceView> implements AdvicePresenterContract<AdviceView>{

    public WealthRepository repository;

    /**
     * Passed to each AdviceNavigator created in showAdviceList.
     */
    public ViewModelFactory navigator;

    /**
     * May be null; showAdviceList checks for that before sending headers.
     */
    public HeaderCallback headerCallback;


    /**
     * The ApiDelegate goes into the inherited baseRepository used for the network calls below; the
     * WealthRepository goes into repository.
     */
    public AdvicePresenter(ApiDelegate repository, WealthRepository wealthrepo, ViewModelFactory navigator, HeaderCallback headerCallback){
        this.baseRepository = repository;
        this.repository = wealthrepo;
        this.navigator = navigator;
        this.headerCallback = headerCallback;
    }

    @Override
    public void showAdviceList(String response, String activeTab, String resCode) {
        // The parsed result is used without a null check, so response must hold a JSON object.
        AdviceListResponse torvorixListResponse = new Gson().fromJson(response, AdviceListResponse.class);
        // Without an TorvoRix list, nothing is shown and no headers are sent.
        if (torvorixListResponse.getTorvoRix() != null) {
            // A missing message list is replaced by an empty one, so the navigator gets a non-null
            // list.
            if (null == torvorixListResponse.getGdMessages())
                torvorixListResponse.setGdMessages(new ArrayList<>());
            // A null or empty resCode becomes the string "false"; any other value is forwarded
            // unchanged.
            if (TextUtils.isEmpty(resCode))
                resCode = "false";
            // Headers are handed over before navigation starts; the second set is built with the
            // view cast to Context.
            if (null != headerCallback)
                headerCallback.onHeaders(PCFRequestHeaders.getCommonHeaders(), PCFRequestHeaders.getPcfHeaders((Context) getView()));
            // The view is cast to Context here and above, so it must be a Context such as an
            // Activity, or a ClassCastException is thrown.
            new AdviceNavigator(navigator).showTorvoRix((Context) getView(), torvorixListResponse.getTorvoRix(),
                    torvorixListResponse.getGdMessages(), activeTab, resCode);

        }
    }

    /**
     * Posts requestModel with secureDataMap to baseURL. A non-null body reaches showPdf(body,
     * false), a null body leads to showFailure("failed"), and an error from the stream itself goes
     * to handleError.
     */
    @Override
    public void fetchAdvice(RetailEAdvicesResponse requestModel, HashMap<String, String> secureDataMap, String baseURL) {
        JsonRequest<ResponseBody> request = createAdviceCall((responseBody) ->
                isValidResponse(responseBody), (responseBody) ->
                onAdviceSuccess(responseBody,requestModel, true),
                (responseBody) ->
                        onV2ResponseFailure(responseBody));
        ResponseBodyConsumer consumer = new ResponseBodyConsumer(request, getView());
        // The subscription is registered through the base presenter's addDisposable.
        addDisposable(baseRepository.postWithParams(requestModel, secureDataMap, baseURL)
                .subscribe(consumer, this::handleError));
    }

    /**
     * Same flow as fetchAdvice, but it calls viewPdfEstatement, and through createEStatementCall a
     * null body only triggers the log in onV2ResponseFailure.
     */
    @Override
    public void fetchEStatement(ViewPDFEstatementRequest viewPDFEstatementRequest) {
        JsonRequest<ResponseBody> request = createEStatementCall((responseBody) ->
                isValidResponse(responseBody), (responseBody) ->
                onEStatementSuccess(responseBody,viewPDFEstatementRequest, true),
                (responseBody) ->
                        onV2ResponseFailure(responseBody));
        ResponseBodyConsumer consumer = new ResponseBodyConsumer(request, getView());
        addDisposable(baseRepository.viewPdfEstatement(viewPDFEstatementRequest)
                .subscribe(consumer, this::handleError));
    }

    /**
     * Fetches a raw body for reqMap from baseURL; its request passes true as showPdf's second
     * argument, where the other two fetches pass false.
     */
    @Override
    public void fetchStatementByMap(HashMap<String, String> reqMap, String baseURL) {
        JsonRequest<ResponseBody> request = createRetryingStatementCall((responseBody) ->
                        isValidResponse(responseBody), (responseBody) ->
                        onStatementSuccess(responseBody,true),
                (responseBody) ->
                        onV2ResponseFailure(responseBody));
        ResponseBodyConsumer consumer = new ResponseBodyConsumer(request, getView());
        addDisposable(baseRepository.getRawResponseBody(reqMap, baseURL)
                .subscribe(consumer, this::handleError));
    }

    /**
     * Any non-null body passes, including one of zero length.
     */
    private boolean isValidResponse(ResponseBody responseBody) {
        Logger.debug("isValidResponse:" + responseBody);
        return responseBody != null;
    }

    /**
     * On this path the logged body is null, because the check rejects only null.
     */
    private void onV2ResponseFailure(ResponseBody failureData) {
        Logger.debug("onV2ResponseFailure:" + failureData);
    }
    /**
     * Only logs the body; the request's deliver step shows the PDF right after this returns.
     */
    public final void onAdviceSuccess(ResponseBody response, RetailEAdvicesResponse torvoRixResponse,
                             boolean fileType) {
        Logger.debug("onV2ResponseSuccess:" + response);
    }
    /**
     * Builds a non-cacheable, retryable request for a raw ResponseBody. Its callback runs the
     * predicate, then either the success handler followed by showPdf(body, false), or the failure
     * handler followed by showFailure("failed").
     */
    public final JsonRequest<ResponseBody> createAdviceCall(ResponsePredicate<ResponseBody> responseChecker,
                                                   ResponseConsumer<ResponseBody> successHandler,
                                                   ResponseConsumer<ResponseBody> failureHandler) {
        JsonRequest<ResponseBody> request = new JsonRequest<ResponseBody>() {
            private void deliver(ResponsePredicate<ResponseBody> responseChecker,
                                 ResponseConsumer<ResponseBody> successHandler,
                                 ResponseConsumer<ResponseBody> failureHandler,
                                 ResponseBody responseBody) {
                // Any exception from a handler or the view is logged and dropped here, so it never
                // reaches handleError.
                try {
                    if (responseChecker.test(responseBody)) {
                        successHandler.accept(responseBody);
                        getView().showPdf(responseBody, false);
                    } else {
                        failureHandler.accept(responseBody);
                        getView().showFailure("failed");
                    }
                } catch (Exception ex) {
                    Logger.error(ex);
                }
            }

            @Override
            public Class<ResponseBody> getResponseClass() {
                return ResponseBody.class;
            }

            @Override
            public ResponseCallback<ResponseBody> getCallback() {
                // Each callback call forwards the body to deliver with the three handlers captured
                // when the request was built.
                return (responseBody) -> deliver(responseChecker, successHandler, failureHandler, responseBody);
            }

            @Override
            public boolean isCacheable() {
                return false;
            }

            @Override
            public boolean isRetryable() {
                return true;
            }
        };
        // The application context from MBApplication is used rather than the view, and each
        // request gets its own new Gson.
        request.context = MBApplication.getInstance().context;
        request.setGson(new Gson());
        return request;
    }

    /**
     * Handles errors raised by the observable, not those inside deliver: it hides the progress
     * indicator and then passes the throwable to the view.
     */
    private void handleError(Throwable error) {
        getView().hideProgress();
        getView().showError(error);
    }
    /**
     * Only logs the body; display is left to the request built by createEStatementCall.
     */
    private void onEStatementSuccess(ResponseBody response, ViewPDFEstatementRequest requestModel,
                             boolean fileType) {
        Logger.debug("onV2ResponseSuccess:" + response);
    }

    /**
     * Same as createAdviceCall, except that a failed check runs only the failure handler and never
     * calls showFailure.
     */
    private JsonRequest<ResponseBody> createEStatementCall(ResponsePredicate<ResponseBody> responseChecker,
                                                   ResponseConsumer<ResponseBody> successHandler,
                                                   ResponseConsumer<ResponseBody> failureHandler) {
        JsonRequest<ResponseBody> request = new JsonRequest<ResponseBody>() {
            private void deliver(ResponsePredicate<ResponseBody> responseChecker,
                                 ResponseConsumer<ResponseBody> successHandler,
                                 ResponseConsumer<ResponseBody> failureHandler,
                                 ResponseBody responseBody) {
                try {
                    if (responseChecker.test(responseBody)) {
                        successHandler.accept(responseBody);
                        getView().showPdf(responseBody, false);
                    } else {
                        failureHandler.accept(responseBody);
                    }
                } catch (Exception ex) {
                    Logger.error(ex);
                }
            }

            @Override
            public Class<ResponseBody> getResponseClass() {
                return ResponseBody.class;
            }

            @Override
            public ResponseCallback<ResponseBody> getCallback() {
                return (responseBody) -> deliver(responseChecker, successHandler, failureHandler, responseBody);
            }

            @Override
            public boolean isCacheable() {
                return false;
            }

            @Override
            public boolean isRetryable() {
                return true;
            }
        };
        request.context = MBApplication.getInstance().context;
        request.setGson(new Gson());
        return request;
    }

    /**
     * Only logs the body; the statement request shows it after this returns.
     */
    public final void onStatementSuccess(ResponseBody response, boolean fileType) {
        Logger.debug("onV2ResponseSuccess:" + response);
    }

    /**
     * Differs from createAdviceCall only in passing true to showPdf, which is the isSmart argument
     * of AdviceView; its cache and retry settings match the other two builders.
     */
    public final JsonRequest<ResponseBody> createRetryingStatementCall(ResponsePredicate<ResponseBody> responseChecker,
                                                                  ResponseConsumer<ResponseBody> successHandler,
                                                                  ResponseConsumer<ResponseBody> failureHandler) {
        JsonRequest<ResponseBody> request = new JsonRequest<ResponseBody>() {
            private void deliver(ResponsePredicate<ResponseBody> responseChecker,
                                 ResponseConsumer<ResponseBody> successHandler,
                                 ResponseConsumer<ResponseBody> failureHandler,
                                 ResponseBody responseBody) {
                try {
                    if (responseChecker.test(responseBody)) {
                        successHandler.accept(responseBody);
                        getView().showPdf(responseBody, true);
                    } else {
                        failureHandler.accept(responseBody);
                        getView().showFailure("failed");
                    }
                } catch (Exception ex) {
                    Logger.error(ex);
                }
            }

            @Override
            public Class<ResponseBody> getResponseClass() {
                return ResponseBody.class;
            }

            @Override
            public ResponseCallback<ResponseBody> getCallback() {
                return (responseBody) -> deliver(responseChecker, successHandler, failureHandler, responseBody);
            }

            @Override
            public boolean isCacheable() {
                return false;
            }

            @Override
            public boolean isRetryable() {
                return true;
            }
        };
        request.context = MBApplication.getInstance().context;
        request.setGson(new Gson());
        return request;
    }

    /**
     * Copies the body into one fixed file in the external cache, replacing any earlier copy.
     * Returns null if anything during the copy throws; the exception is logged.
     */
    @Override
    public Uri savePdfToCache(Context context, ResponseBody body) {
        // getExternalCacheDir() can return null when shared storage is unavailable, and string
        // concatenation then puts the text "null" in front of the name.
        String EXTERNAL_CACHE_PDF_PATH= "/smartpdf.pdf";
        Uri uri=null;
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            File resultFile = new File(context.getExternalCacheDir() + EXTERNAL_CACHE_PDF_PATH);

            // Copies in chunks of at most 4096 bytes; a 10000-byte body, for example, may be read
            // as 4096, 4096 and 1808 bytes before read returns -1.
            byte[] fileReader = new byte[4096];

            body.contentLength();

            inputStream = body.byteStream();
            // FileOutputStream truncates an existing file, which is how the earlier copy gets
            // replaced.
            outputStream = new FileOutputStream(resultFile);

            while (true) {
                int read = inputStream.read(fileReader);

                // -1 marks the end of the stream; a read of 0 bytes writes nothing and the loop
                // goes on.
                if (read == -1) {
                    break;
                }

                // Only the bytes read in this pass are written, so leftover bytes from an earlier,
                // longer chunk are never copied.
                outputStream.write(fileReader, 0, read);
            }

            outputStream.flush();
            // deleteOnExit only asks for removal when the VM ends normally; Uri.fromFile gives a
            // file-scheme Uri for this path.
            resultFile.deleteOnExit();
            uri= Uri.fromFile(resultFile);

        } catch (Exception e) {
            Logger.error(e);
        } finally {
            // Each stream is closed in its own try, so a failure while closing the input still
            // lets the output close. Close errors are only printed, and uri keeps the value it
            // already had.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // uri stays null unless every step up to Uri.fromFile completed.
        return uri;
    }
}
