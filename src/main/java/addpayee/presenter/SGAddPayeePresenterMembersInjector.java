/*
 * Static setter that writes a TransferRules into the presenter's transferRules field after
 * construction.
 */
package addpayee.presenter;

import app.notice.TransferRules;
import dagger.MembersInjector;

public abstract class SGAddPayeePresenterMembersInjector implements MembersInjector<SGAddPayeePresenter> {
  public static void injectPayeeHelper(SGAddPayeePresenter instance, TransferRules payeeHelper) {
    instance.transferRules = payeeHelper;
  }
}
