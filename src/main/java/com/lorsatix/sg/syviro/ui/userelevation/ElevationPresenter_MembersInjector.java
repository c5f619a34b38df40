/*
 * Static setters that write a VKeyDelegate into a TwoFaElevationPresenter's helper field and an
 * ErrorHandler into its errorHandler field.
 */
package com.lorsatix.sg.syviro.ui.userelevation;

import dagger.MembersInjector;

import errors.ErrorHandler;
import app.vkey.VKeyDelegate;

public abstract class ElevationPresenter_MembersInjector implements MembersInjector<TwoFaElevationPresenter> {
  public static void injectPaymentHelper(TwoFaElevationPresenter instance, ErrorHandler paymentHelper) {
    instance.errorHandler = paymentHelper;
  }

  /**
   * Overwrites any value already held in helper.
   */
  public static void injectRepository(TwoFaElevationPresenter instance, VKeyDelegate repository) {
    instance.helper = repository;
  }
}
