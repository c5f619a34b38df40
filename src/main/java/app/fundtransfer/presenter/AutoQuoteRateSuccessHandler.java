/*
 * Adapts the network layer's success callback to AutoQuoteRateCallback.handleRate. The listener is
 * captured at construction and is passed on with every response, so the callback decides between
 * offer display and listener.
 */
package app.fundtransfer.presenter;

import com.lorsatix.android.framework.data.network.rx.ResponseCallback;
import com.lorsatix.sg.syviro.models.fundtransfer.base.response.AutoQuoteRate;

/**
 * Forwards each successful quote response to the callback, together with the listener.
 */
public final class AutoQuoteRateSuccessHandler implements ResponseCallback<AutoQuoteRate> {
  private final AutoQuoteRateCallback callback;
  private final RateQuoteListener listener;

  public AutoQuoteRateSuccessHandler(AutoQuoteRateCallback callback, RateQuoteListener listener) {
    this.callback = callback;
    this.listener = listener;
  }

  @Override
  public final void onSuccess(AutoQuoteRate response) {
    callback.handleRate(listener, response);
  }
}
