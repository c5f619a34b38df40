package app.paynow;

import pi1.e_2;

import navigation.PayNowNavigator;

/**
 * Builds a presenter with only the navigator; view and apiService are injected separately.
 */
public final class PayNowPresenterFactory implements e_2<PayNowPresenter> {
  public static PayNowPresenter newInstance(PayNowNavigator navigator) {
    return new PayNowPresenter(navigator);
  }
}
