/*
 * Callback that reports the progress of a retry as an int.
 */
package app.vkey;

public interface RetryCallback {
    void onProgress(int progress);
}
