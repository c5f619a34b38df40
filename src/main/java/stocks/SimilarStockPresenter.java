package stocks;

/**
 * The presenter of the similar-stocks screen, which lists stocks like the one the customer views.
 */
public interface SimilarStockPresenter {
}
