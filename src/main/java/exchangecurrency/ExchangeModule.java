/*
 * Supplies a new ExchangeHelper on each call and keeps no state of its own.
 */
package exchangecurrency;

import androidx.annotation.NonNull;

import exchange.ExchangeHelper;

public class ExchangeModule {

    @NonNull
    public ExchangeHelper provideExchangeHelper() {
        return new ExchangeHelper();
    }
}
