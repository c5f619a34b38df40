/*
 * Performs blocking HTTP GET and POST calls that return the response body as a String, with an
 * empty string standing for every failure. Both methods set a 10 s read timeout and a 15 s connect
 * timeout, add the pweb-access header from HeaderUtils, and choose a JSON or form-encoded
 * Content-Type from the isJson flag. Connections are wrapped by
 * FirebasePerfUrlConnection.instrument. Each network step is bracketed by ViewUtils calls, and
 * markError runs before an IOException is rethrown. Only a 200 response is read, through
 * ViewUtils.getInputStream and readStream.
 */
package app.syviro.util;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import app.network.ViewUtils;
import app.notice.HeaderUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class HttpClient {
    public static String httpGet(String url, boolean isJson) {
        try {
            // The cast needs an https URL. A plain http URL throws ClassCastException, which
            // httpGet does not catch.
            HttpsURLConnection httpsURLConnection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
            httpsURLConnection.setReadTimeout(10000);
            httpsURLConnection.setConnectTimeout(15000);
            httpsURLConnection.setRequestMethod("GET");
            httpsURLConnection.setRequestProperty("pweb-access", HeaderUtils.getAccessHeader());
            httpsURLConnection.setRequestProperty("Content-Type", true == isJson ? "application/json" : "application/x-www-form-urlencoded");
            ViewUtils.markRequestStart(httpsURLConnection);
            try {
                httpsURLConnection.connect();
                ViewUtils.markRequestSent(httpsURLConnection);
            } catch (IOException e) {
                ViewUtils.markError(httpsURLConnection, e);
                throw e;
            }
            ViewUtils.markRequestStart(httpsURLConnection);
            int responseCode;
            try {
                responseCode = httpsURLConnection.getResponseCode();
                ViewUtils.markResponseReceived(httpsURLConnection);
            } catch (IOException e) {
                ViewUtils.markError(httpsURLConnection, e);
                throw e;
            }
            // Any other status, including other 2xx codes such as 204, returns an empty string.
            if (responseCode == 200) {
                try (InputStream inputStream = ViewUtils.getInputStream(httpsURLConnection)) {
                    return readStream(inputStream);
                } finally {
                    // The connection is disconnected after the body is read, or if reading fails.
                    // An IOException from closing the stream is caught by the outer handler.
                    httpsURLConnection.disconnect();
                }
            }
            return "";
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * Decodes the stream one character at a time with the platform default charset. A null stream,
     * an empty stream or a read error all give an empty string.
     */
    public static String readStream(InputStream inputStream) {
        if (inputStream == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder("");
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
        try {
            int read = inputStreamReader.read();
            // Each character is appended after the next one has been fetched, and the loop ends
            // when read returns -1. For a stream "ab" it appends a, then b, then stops.
            while (read != -1) {
                int next = inputStreamReader.read();
                sb.append((char) read);
                read = next;
            }
            return String.valueOf(sb);
        } catch (IOException e) {
            return "";
        }
    }

    public static String httpPost(String url, String body, boolean isJson) {
        try {
            // Unlike httpGet, this casts to HttpURLConnection, so both http and https URLs are
            // accepted.
            HttpURLConnection httpsURLConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
            httpsURLConnection.setReadTimeout(10000);
            httpsURLConnection.setConnectTimeout(15000);
            httpsURLConnection.setRequestMethod("POST");
            httpsURLConnection.setDoInput(true);
            httpsURLConnection.setDoOutput(true);
            httpsURLConnection.setRequestProperty("pweb-access", HeaderUtils.getAccessHeader());
            httpsURLConnection.setRequestProperty("Content-Type", true == isJson ? "application/json" : "application/x-www-form-urlencoded");
            // A null or empty body sends no output at all. A non-empty body is encoded as UTF-8.
            if (body != null && !body.isEmpty()) {
                ViewUtils.markRequestStart(httpsURLConnection);
                OutputStream outputStream;
                try {
                    // getOutputStream opens the connection itself, so when there is a body the
                    // later connect call has no further effect.
                    outputStream = httpsURLConnection.getOutputStream();
                    ViewUtils.markRequestSent(httpsURLConnection);
                } catch (IOException e) {
                    ViewUtils.markError(httpsURLConnection, e);
                    throw e;
                }
                OutputStreamWriter outputStreamWriter = new OutputStreamWriter(outputStream, "UTF-8");
                outputStreamWriter.write(body);
                outputStreamWriter.flush();
                outputStreamWriter.close();
                outputStream.close();
            }
            ViewUtils.markRequestStart(httpsURLConnection);
            try {
                httpsURLConnection.connect();
                ViewUtils.markRequestSent(httpsURLConnection);
            } catch (IOException e) {
                ViewUtils.markError(httpsURLConnection, e);
                throw e;
            }
            ViewUtils.markRequestStart(httpsURLConnection);
            int responseCode;
            try {
                responseCode = httpsURLConnection.getResponseCode();
                ViewUtils.markResponseReceived(httpsURLConnection);
            } catch (IOException e) {
                ViewUtils.markError(httpsURLConnection, e);
                throw e;
            }
            if (responseCode == 200) {
                try (InputStream inputStream = ViewUtils.getInputStream(httpsURLConnection)) {
                    return readStream(inputStream);
                } finally {
                    httpsURLConnection.disconnect();
                }
            }
        } catch (Exception e) {
            // Any failure yields an empty response.
        }
        return "";
    }
}
