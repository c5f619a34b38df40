package addpayee.presenter;

import com.lorsatix.sg.syviro.ui.elrinix.addpayee.sgpayee.sgpayee.input.SGAddPayeeFragment;

import app.notice.TransferRules;
import remit.puparams.JourneyNavigator;
import remit.puparams.RemitPumfeHelper;

import ni1.b_2;

/**
 * These static setters write straight into fields of SGAddPayeeFragment, which lives in another
 * package, so those fields must stay public.
 */
public final class SGAddPayeeFragmentMembersInjector implements b_2<SGAddPayeeFragment> {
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
