package mfe;

import component.TradingComponent;

/**
 * Implemented by the application that hosts the trading screens.
 */
public interface TradingComponentProvider {
    TradingComponent getTradingComponent();
}
