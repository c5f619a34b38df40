/*
 * Writes the given TransferRules straight into an AdhocCompletionFragment's navigator field. The
 * class is abstract and its one method is static, so it is called without an instance.
 */
package app.completion;

import com.lorsatix.sg.syviro.ui.fundtransfer.adhoc.base.completion.AdhocCompletionFragment;

import app.notice.TransferRules;

import dagger.MembersInjector;

/** AdhocCompletionFragment 数据注入器类. */
public abstract class AdhocCompletionFragment_MembersInjector
    implements MembersInjector<AdhocCompletionFragment> {

  public static void injectNavigator(AdhocCompletionFragment instance, TransferRules navigator) {
    instance.navigator = navigator;
  }
}
