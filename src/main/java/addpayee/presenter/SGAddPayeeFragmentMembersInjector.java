/*
 * Static setters that put a TransferRules, a RemitPumfeHelper and a JourneyNavigator onto a
 * SGAddPayeeFragment by writing its fields directly. Those fields must therefore be reachable from
 * this package and set before the fragment uses them.
 */
package addpayee.presenter;

import com.lorsatix.sg.syviro.ui.elrinix.addpayee.sgpayee.sgpayee.input.SGAddPayeeFragment;

import app.notice.TransferRules;
import remit.puparams.JourneyNavigator;
import remit.puparams.RemitPumfeHelper;

import dagger.MembersInjector;

public abstract class SGAddPayeeFragmentMembersInjector implements MembersInjector<SGAddPayeeFragment> {
  public static void injectPayeeHelper(SGAddPayeeFragment instance, TransferRules payeeHelper) {
    instance.payeeHelper = payeeHelper;
  }

  public static void injectValidator(SGAddPayeeFragment instance, RemitPumfeHelper validator) {
        instance.validator = validator;
  }

  public static void injectAnalytics(SGAddPayeeFragment instance, JourneyNavigator analytics) {
    instance.analytics = analytics;
  }
}
