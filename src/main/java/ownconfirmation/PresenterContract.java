package ownconfirmation;

import presenter.FxRatePresenter;

/**
 * What the own-account transfer confirmation screen asks of its presenter.
 */
public interface PresenterContract<V extends ConfirmationView> extends FxRatePresenter<V> {
}
