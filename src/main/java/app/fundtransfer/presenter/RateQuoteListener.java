/*
 * Receives an auto-quote reply that is not shown as a special-rate offer.
 */
package app.fundtransfer.presenter;

import com.lorsatix.sg.syviro.models.fundtransfer.base.response.AutoQuoteRate;

public interface RateQuoteListener {
  void onRateQuoted(AutoQuoteRate quoteRate);
}
