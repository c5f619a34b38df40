package app.fundtransfer.presenter;

import com.lorsatix.android.framework.data.network.rx.ResponseCallback;
import com.lorsatix.sg.syviro.models.fundtransfer.base.response.AutoQuoteRate;

/**
 * Forwards each successful quote response to the callback. The listener argument is not kept.
 */
public final class AutoQuoteRateSuccessHandler implements ResponseCallback<AutoQuoteRate> {
  private final AutoQuoteRateCallback callback;

  public AutoQuoteRateSuccessHandler(AutoQuoteRateCallback callback, RateQuoteListener listener) {
    this.callback = callback;
  }

  @Override
  public final void onSuccess(AutoQuoteRate response) {
    callback.handleRate(null, response);
  }
}
