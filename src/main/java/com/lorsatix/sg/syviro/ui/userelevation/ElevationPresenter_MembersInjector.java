package com.lorsatix.sg.syviro.ui.userelevation;

import errorhandling.ErrorHandler;
import app.vkey.VKeyDelegate;

public final class ElevationPresenter_MembersInjector implements ni1.b_2<TwoFaElevationPresenter> {
  /**
   * Both injectors assign fields directly without null checks. errorHandler and helper must
   * therefore stay visible within this package.
   */
  public static void injectPaymentHelper(TwoFaElevationPresenter instance, ErrorHandler paymentHelper) {
    instance.errorHandler = paymentHelper;
  }

  public static void injectRepository(TwoFaElevationPresenter instance, VKeyDelegate repository) {
    instance.helper = repository;
  }
}
