/*
 * Builds a PayNowPresenter from a navigator through a static helper; view and apiService must
 * still be assigned afterwards.
 */
package app.paynow;

import dagger.internal.Factory;

import navigation.PayNowNavigator;

public abstract class PayNowPresenterFactory implements Factory<PayNowPresenter> {
  public static PayNowPresenter newInstance(PayNowNavigator navigator) {
    return new PayNowPresenter(navigator);
  }
}
