/*
 * Static create builds a StockSearchInteractor from a request model provider and an ApiClient. The
 * class is abstract, so only this static method is used directly.
 */
package featuresearch;

import com.lorsatix.eqtpExt.network.model.request.RequestModelProvider;

import app.norreria.ApiClient;

import dagger.internal.Factory;

public abstract class StockSearchInteractorFactory implements Factory<StockSearchInteractor> {
    public static StockSearchInteractor create(RequestModelProvider requestModelProvider, ApiClient apiClient) {
        return new StockSearchInteractor(requestModelProvider, apiClient);
    }
}
