/*
 * Turns an HTTP request or response body into a key-value map. ParamsBuilder first captures the
 * HTTP method, content type and body text through fromRequest or fromResponse, then build parses
 * the body as JSON or form data depending on the content type. The resulting ParamsHolder gives
 * typed lookups that fall back to a default whenever the key is missing or its value has another
 * type.
 */
package app.service;

import timber.log.Timber;

import androidx.annotation.NonNull;

import app.util.StringUtils;

import com.lorsatix.android.framework.util.ApplicationException;
import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;

public class ParamsHolder {

    /**
     * Insertion-ordered so form pairs keep their body order. Keys and values are untyped, so
     * lookups check the value type at read time.
     */
    public Map values = new LinkedHashMap();

    /**
     * Returns defaultValue when the key is absent or its value is not a Double. Gson parses every JSON number
     * inside a Map as Double, so JSON bodies can match, but form values are strings and never do.
     * defaultValue must be non-null because it is unboxed.
     */
    public double getDouble(String key, Double defaultValue) {
        if (this.values == null || !this.values.containsKey(key)) {
            return defaultValue;
        }
        Object value = this.values.get(key);
        return value instanceof Double ? (Double) value : defaultValue;
    }

    /**
     * Same lookup for strings. Numbers, booleans and nested objects fall back to defaultValue.
     */
    public String getString(String key, String defaultValue) {
        if (this.values != null && this.values.containsKey(key)) {
            Object value = this.values.get(key);
            if (value instanceof String) {
                defaultValue = (String) value;
            }
        }
        return defaultValue;
    }

    /**
     * Ignores null, so a failed JSON parse that yields null keeps the existing empty map instead
     * of clearing it.
     */
    public final void setValues(Map map) {
        if (map != null) {
            this.values = map;
        }
    }

    public ParamsHolder() {
    }


    public static class ParamsBuilder {
        public static final MediaType jsonType = MediaType.get("application/json");
        public static final MediaType textType = MediaType.get("text/plain");
        public static final MediaType formType = MediaType.get("application/x-www-form-urlencoded");
        /**
         * Stays null when there is no body, and build then returns an empty holder.
         */
        public MediaType mediaType = null;
        public String body = null;
        /**
         * Set from the request even when there is no body, but build does not use it.
         */
        public String method = "";

        public ParamsHolder build() {
            final ParamsHolder paramsHolder = new ParamsHolder();
            if (mediaType == null) {
                return paramsHolder;
            }

            if (body != null && !body.isEmpty()) {
                // Matches by substring, so "application/json; charset=utf-8" counts as JSON. Plain
                // text is also parsed as JSON. Any other type leaves the map empty.
                if (mediaType.toString().contains(jsonType.toString()) || mediaType.toString().contains(textType.toString())) {
                    paramsHolder.setValues(parseJsonBody());
                } else if (mediaType.toString().contains(formType.toString())) {
                    paramsHolder.setValues(parseFormBody());
                }
            }

            return paramsHolder;
        }

        /**
         * Gson turns JSON numbers in a Map into Double, which is what getDouble expects. Malformed
         * JSON, or JSON that is not an object, throws and gives an empty map.
         */
        public final Map parseJsonBody() {
            try {
                return new Gson().fromJson(body, Map.class);
            } catch (Exception ex) {
                Timber.e(ex, "Error processing the response");
                return new LinkedHashMap();
            }

        }

        public final Map parseFormBody() {
            final Map map = new LinkedHashMap();
            try {
                if (body == null) {
                    return map;
                }
                // Values are not URL-decoded. "a=1&b&c=x=y" gives {a="1", b=""} and drops c. "k="
                // also gives "", because String.split drops trailing empty strings.
                final String[] splitString = this.body.split("&");
                String[] values;
                for (final String pair : splitString) {
                    values = pair.split("=");
                    // A pair with more than one "=" is skipped entirely.
                    if (values.length > 2) {
                    } else if (values.length == 1) {
                        map.put(values[0], "");
                    } else {
                        map.put(values[0], values[1]);
                    }
                }
            } catch (Exception ex) {
                Timber.e(ex, "Error processing the response");
            }

            return map;
        }

        /**
         * Copies the body into a Buffer, decoded as UTF-8 whatever its declared charset. No body,
         * a blank body or an IOException all give "".
         */
        public final String readRequestBody(@NonNull Request request) {
            try {
                String bodyString;
                final RequestBody body = request.body();
                if (body == null) {
                    return "";
                }
                final Buffer sink = new Buffer();
                body.writeTo(sink);
                bodyString = sink.clone().readString(Charset.forName("utf-8"));

                if (StringUtils.isBlank(bodyString)) {
                    return "";
                }
                return bodyString;
            } catch (final IOException e) {
                Timber.e(new ApplicationException(e.getMessage()));
                return "";
            }
        }

        public final String readResponseBody(@NonNull Response response) {
            try {
                Charset charset;
                final ResponseBody body = response.body();
                final BufferedSource source = body.source();
                // Forces the whole body into the source's buffer. Reading from clones below leaves
                // that buffer intact, so the body can still be consumed after this method.
                source.request(Long.MAX_VALUE); // Buffer the entire body.
                Buffer buffer = source.getBuffer();
                // A gzip body is decompressed from a copy into a fresh buffer, and the decoded
                // text comes from that fresh buffer.
                if ("gzip".equalsIgnoreCase(response.headers().get("Content-Encoding"))) {
                    try (final GzipSource gzippedResponseBody = new GzipSource(buffer.clone())) {
                        buffer = new Buffer();
                        buffer.writeAll(gzippedResponseBody);
                    }
                }

                charset = Charset.forName("UTF-8");
                final MediaType contentType = body.contentType();
                if (contentType != null) {
                    // Uses the charset from the content type when present, else UTF-8.
                    charset = contentType.charset(charset);
                }

                long contentLength = body.contentLength();
                String readString = "";

                // Only a declared length of 0 skips reading. An unknown length (-1) still reads
                // the buffered bytes.
                if (contentLength != 0) {
                    readString = buffer.clone().readString(charset);
                } else{
                    Timber.w("Content Length is 0");
                }
                return readString;
            } catch (Exception ex) {
                Timber.e(ex, "Error extracting the response");
                return "";
            }
        }

        /**
         * Fluent setter. Without a body, mediaType stays null, so build returns an empty holder.
         */
        public ParamsBuilder fromRequest(Request request) {
            if (request == null) {
                return this;
            }
            method = request.method();
            if(request.body()==null)
                return this;
            mediaType = request.body().contentType();
            body = readRequestBody(request);
            return this;
        }


        public ParamsBuilder fromResponse(Response response) {
            if (response == null) {
                return this;
            }
            // The method comes from the request that produced this response.
            method = response.request().method();
            if(response.body()==null)
                return this;
            mediaType = response.body().contentType();
            body = readResponseBody(response);

            return this;
        }
    }
}
