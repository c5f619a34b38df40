/*
 * Assigns the view and the API service onto an existing PayNowPresenter through static helpers.
 * Both must be set before the presenter posts state or makes calls.
 */
package app.paynow;

import views.PayNowView;

import dagger.MembersInjector;

import paynow.transfer.PayNowSessionApi;

public abstract class PayNowPresenterInjector implements MembersInjector<PayNowPresenter> {
  public static void injectView(PayNowPresenter instance, PayNowView view) {
    instance.view = view;
  }

  public static void injectApi(PayNowPresenter instance, PayNowSessionApi apiService) {
    instance.apiService = apiService;
  }
}
