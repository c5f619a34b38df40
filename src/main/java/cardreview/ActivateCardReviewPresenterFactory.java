package cardreview;

import app.api2.ApiDelegate;

import pi1.e_2;

public final class ActivateCardReviewPresenterFactory implements e_2<ActivateCardReviewPresenter> {
    /**
     * Each call builds a new presenter around the given repository.
     */
    public static ActivateCardReviewPresenter create(ApiDelegate baseRepository) {
        return new ActivateCardReviewPresenter(baseRepository);
    }
}
