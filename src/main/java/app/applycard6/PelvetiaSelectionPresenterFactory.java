/*
 * Dagger factory helper whose static newInstance builds a presenter from the API delegate; members
 * such as offerHelper are injected separately.
 */
package app.applycard6;

import app.api2.ApiDelegate;

import dagger.internal.Factory;

public abstract class PelvetiaSelectionPresenterFactory implements Factory<PelvetiaSelectionPresenter> {

  public static PelvetiaSelectionPresenter newInstance(ApiDelegate apiDelegate) {
    return new PelvetiaSelectionPresenter(apiDelegate);
  }
}
