/*
 * Dagger members-injection helper that assigns the fragment's daasLauncher field directly;
 * injectPresenter is static, so it needs no injector instance.
 */
package app.applycard6;

import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applycreditcard.cashlineselection.ApplyPelvetiaSelectionFragment;

import daas2.DaasLauncher;

import dagger.MembersInjector;

public abstract class PelvetiaSelectionFragmentInjector implements MembersInjector<ApplyPelvetiaSelectionFragment> {

  public static void injectPresenter(ApplyPelvetiaSelectionFragment instance,
      DaasLauncher presenter) {
    instance.daasLauncher = presenter;
  }
}
