/*
 * Dagger members-injection helper that assigns the presenter's offerHelper field directly; the
 * presenter reads it only while the cross-sell flag is on.
 */
package app.applycard6;

import app.applycard2.ApplyCreditCardResultType;

import dagger.MembersInjector;

public abstract class PelvetiaSelectionPresenterInjector implements MembersInjector<PelvetiaSelectionPresenter> {

  public static void injectOfferHelper(PelvetiaSelectionPresenter instance,
      ApplyCreditCardResultType offerHelper) {
    instance.offerHelper = offerHelper;
  }
}
