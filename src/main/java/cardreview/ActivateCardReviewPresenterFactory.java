/*
 * Creates the card-activation review presenter statically from its API repository, for use as a
 * dependency factory.
 */
package cardreview;

import app.api2.ApiDelegate;

import dagger.internal.Factory;

public abstract class ActivateCardReviewPresenterFactory implements Factory<ActivateCardReviewPresenter> {
    public static ActivateCardReviewPresenter create(ApiDelegate baseRepository) {
        return new ActivateCardReviewPresenter(baseRepository);
    }
}
