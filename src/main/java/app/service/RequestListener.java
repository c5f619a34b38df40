/*
 * Callback given a request's URL and its headers, both non-null.
 */
package app.service;

import androidx.annotation.NonNull;

import java.net.URL;
import java.util.Map;

public interface RequestListener {
    void onRequest(@NonNull URL path, @NonNull Map<String, String> headers);
}
