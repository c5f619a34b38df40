/*
 * Uploads documents one after another as multipart POST requests to a fixed URL, off the main
 * thread, and reports to an EsbParams callback. upload shows the view's progress and runs
 * uploadAll on the io scheduler. Back on the main thread it hides the progress and calls
 * onSuccess, or onError followed by onFailure. uploadAll reads each file fully into memory through
 * readContent and adds the form parameters, the document type and the file. It sets the optional
 * session headers and stops at the first unsuccessful answer. After each file is finished,
 * progress is posted to the main thread.
 */
package upload;

import android.content.Context;

import com.lorsatix.android.framework.ui.common.BaseActivity2;
import com.lorsatix.javaui.cul.uploaddocument.UploadDocumentModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import app.ui2.FileHelper;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads the settlement documents to the address the settlement details name, one multipart
 * request a document, in the settlement session. The view shows progress meanwhile; the callback
 * hears each file's progress and the end, on the main thread.
 */
public class SettlementUploadRequest {

    public final String url;

    /**
     * Public and replaceable; every request of every upload made by this instance goes through
     * this one client.
     */
    public OkHttpClient client = new OkHttpClient();

    public SettlementUploadRequest(String url) {
        this.url = url;
    }

    public void upload(List<UploadDocumentModel> documents, BaseActivity2 view, String jsessionId,
                       String channelId, String randomNumber, Context context, EsbParams callback,
                       Map<String, String> postParameters, String refererUrl) {
        // Shown before any work starts and hidden in both the success and error consumers.
        view.showProgress(null);
        // fromCallable lets an IOException thrown by uploadAll or readContent reach the error
        // consumer below.
        Single.fromCallable(() -> uploadAll(documents, jsessionId, channelId, randomNumber, context,
                        callback, postParameters, refererUrl))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    view.hideProgress();
                    // A refused document produces onError with its HTTP code and body, then
                    // onFailure. Both calls receive the whole list, not only the refused file.
                    if (result.success) {
                        callback.onSuccess(result.responseData, documents);
                    } else {
                        callback.onError(result.responseCode, result.responseData);
                        callback.onFailure(documents);
                    }
                }, throwable -> {
                    view.hideProgress();
                    // -1 marks a failure that has no HTTP answer, such as an unreadable file or a
                    // network error.
                    callback.onError(-1, throwable.getMessage());
                    callback.onFailure(documents);
                });
    }

    /**
     * Sends the documents in order and stops at the first one refused.
     */
    public final Result uploadAll(List<UploadDocumentModel> documents, String jsessionId, String channelId,
                                  String randomNumber, Context context, EsbParams callback,
                                  Map<String, String> postParameters, String refererUrl) throws IOException {
        // With an empty list the loop never runs, so the upload counts as a success with code 200
        // and an empty body.
        Result result = new Result(true, 200, "");
        for (int i = 0; i < documents.size(); i++) {
            UploadDocumentModel document = documents.get(i);
            // The whole file is held in memory before its request is built.
            byte[] content = readContent(context, document);
            MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
            if (postParameters != null) {
                for (Map.Entry<String, String> parameter : postParameters.entrySet()) {
                    // Parameters with null values are left out instead of being sent as parts.
                    if (parameter.getValue() != null) {
                        body.addFormDataPart(parameter.getKey(), parameter.getValue());
                    }
                }
            }
            body.addFormDataPart("documentTypeCode", document.getDocumentTypeCode());
            // The part's file name comes from the content URI through FileHelper, and the bytes
            // are sent as application/octet-stream.
            body.addFormDataPart("file", FileHelper.getFileName(context, document.getFileUri()),
                    RequestBody.create(MediaType.parse("application/octet-stream"), content));

            Request.Builder request = new Request.Builder().url(url).post(body.build());
            // Each header is added only when its value is given.
            if (jsessionId != null) {
                request.header("Cookie", "JSESSIONID=" + jsessionId);
            }
            if (channelId != null) {
                request.header("channelId", channelId);
            }
            if (randomNumber != null) {
                request.header("randomNumber", randomNumber);
            }
            if (refererUrl != null) {
                request.header("Referer", refererUrl);
            }
            // try-with-resources closes the response after its body is read, on both success and
            // refusal.
            try (Response response = client.newCall(request.build()).execute()) {
                String responseData = response.body() != null ? response.body().string() : "";
                // Any non-2xx status returns at once, so later documents are never sent.
                if (!response.isSuccessful()) {
                    return new Result(false, response.code(), responseData);
                }
                // result keeps only the latest answer, so onSuccess receives the last document's
                // body.
                result = new Result(true, response.code(), responseData);
            }
            // Copied into an effectively final local for the lambda. For example, after the second
            // of three documents, filesDone is 2.
            int filesDone = i + 1;
            // Reported only after a file's whole request completes, so size and read both equal
            // the file's byte length.
            AndroidSchedulers.mainThread().scheduleDirect(
                    () -> callback.onProgress(content.length, content.length, filesDone));
        }
        return result;
    }

    private static byte[] readContent(Context context, UploadDocumentModel document) throws IOException {
        try (InputStream inputStream = context.getContentResolver().openInputStream(document.getFileUri());
             ByteArrayOutputStream outputStream = new ByteArrayOutputStream()) {
            // A null stream throws IOException, which ends the whole upload through the error
            // path.
            if (inputStream == null) {
                throw new IOException("Cannot read " + document.getFileUri());
            }
            byte[] buffer = new byte[4096];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            return outputStream.toByteArray();
        }
    }

    /**
     * How an upload ended: the last answer's code and body.
     */
    public static final class Result {
        /**
         * Set to false only by the early return for a refused document.
         */
        public final boolean success;
        public final int responseCode;
        public final String responseData;

        public Result(boolean success, int responseCode, String responseData) {
            this.success = success;
            this.responseCode = responseCode;
            this.responseData = responseData;
        }
    }
}
