/*
 * Keeps one OkHttp request and a pending flag in a shared instance, so separate components can
 * hand over a request and mark whether it is still outstanding.
 */
package app.service;

import okhttp3.Request;

public class RequestHolder {
    public static final RequestHolder shared = new RequestHolder();

    public Request request;

    public boolean pending = false;
    /**
     * Public, so instances other than the shared one can be created and will not share its state.
     */
    public RequestHolder() {
    }

    public static RequestHolder getInstance() {
        return shared;
    }

    public Request getRequest() {
        return this.request;
    }

    public boolean isPending() {
        return this.pending;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public void setRequest(Request request) {
        this.request = request;
    }
}
