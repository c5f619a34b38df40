package app.di.factory;

/**
 * A login order waiting for the next fingerprint login (sent with mode "L"); it is pending only
 * while the mode is on.
 */
public class LoginOrderHelper {

    private String order;
    private boolean orderPending;
    private boolean modeEnabled;

    public boolean hasOrder() {
        return orderPending && modeEnabled && order != null;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setOrderPending(boolean orderPending) {
        this.orderPending = orderPending;
    }

    public void setModeEnabled(boolean modeEnabled) {
        this.modeEnabled = modeEnabled;
    }
}
