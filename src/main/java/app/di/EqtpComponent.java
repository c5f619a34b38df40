/*
 * DaggerEqtpComponent implements this: callers inject an EqtpExtension and fetch the
 * StockSearchInteractor.
 */
package app.di;

import app.norreria.EqtpExtension;
import featuresearch.StockSearchInteractor;

/**
 * The trading extension's dependency graph.
 */
public interface EqtpComponent {

    void inject(EqtpExtension extension);

    StockSearchInteractor getStockSearchInteractor();
}
