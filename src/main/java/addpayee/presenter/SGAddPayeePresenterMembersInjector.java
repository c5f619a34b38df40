package addpayee.presenter;

import app.notice.TransferRules;
import ni1.b_2;

public final class SGAddPayeePresenterMembersInjector implements b_2<SGAddPayeePresenter> {
  /**
   * submitPreview reads this field, so injection must happen before it is called.
   */
  public static void injectPayeeHelper(SGAddPayeePresenter instance, TransferRules payeeHelper) {
    instance.transferRules = payeeHelper;
  }
}
