package app.addpayee;

import app.notice.TransferRules;

public final class AddPayeeMembersInjector implements ni1.b_2<AddPayeePresenterImpl> {
  /**
   * Writes the public vaPayeeHelper field directly; the factory calls this after construction.
   */
  public static void injectVaHelper(AddPayeePresenterImpl instance, TransferRules vaHelper) {
    instance.vaPayeeHelper = vaHelper;
  }
}
