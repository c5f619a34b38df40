package app.paynow;

import views.PayNowView;

import ni1.b_2;

import paynow.transfer.PayNowSessionApi;

/**
 * Assigns the public fields directly; load methods need both set first.
 */
public final class PayNowPresenterInjector implements b_2<PayNowPresenter> {
  public static void injectView(PayNowPresenter instance, PayNowView view) {
    instance.view = view;
  }

  public static void injectApi(PayNowPresenter instance, PayNowSessionApi apiService) {
    instance.apiService = apiService;
  }
}
