/*
 * Callback with one method, onRefresh, invoked when a refresh is requested.
 */
package app.support;

public interface RefreshListener {
    void onRefresh();
}
