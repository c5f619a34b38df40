package ownconfirmation;

import presenter.FxRateView;

/**
 * The own-account transfer confirmation screen.
 */
public interface ConfirmationView extends FxRateView {
}
