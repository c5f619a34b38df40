package featuresearch;

import com.lorsatix.eqtpExt.network.model.request.RequestModelProvider;

import app.norreria.ApiClient;

import pi1.e_2;

public final class StockSearchInteractorFactory implements e_2<StockSearchInteractor> {
    /**
     * Builds the interactor from its two constructor dependencies; the view is set separately.
     */
    public static StockSearchInteractor create(RequestModelProvider requestModelProvider, ApiClient apiClient) {
        return new StockSearchInteractor(requestModelProvider, apiClient);
    }
}
