/*
 * Sets the presenter's vaPayeeHelper field after construction; AddPayeePresenterFactory calls it
 * last, once the base fields are set.
 */
package app.addpayee;

import dagger.MembersInjector;

import app.notice.TransferRules;

public abstract class AddPayeeMembersInjector implements MembersInjector<AddPayeePresenterImpl> {
  public static void injectVaHelper(AddPayeePresenterImpl instance, TransferRules vaHelper) {
    instance.vaPayeeHelper = vaHelper;
  }
}
