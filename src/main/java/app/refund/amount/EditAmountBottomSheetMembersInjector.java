/*
 * Injects an EditAmountPresenter into the bottom sheet's presenter field. injectMembers reads the
 * provider on each call and hands the value to the static injectPresenter, which can also be
 * called on its own.
 */
package app.refund.amount;

import com.lorsatix.sg.syviro.ui.cardservice.balancerefund.requestinitiate.bottomsheet.EditAmountBottomSheetDialogFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAmountBottomSheetMembersInjector implements MembersInjector<EditAmountBottomSheetDialogFragment> {
  @Override
  public void injectMembers(EditAmountBottomSheetDialogFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<EditAmountBottomSheetDialogFragment> create(
      Provider<EditAmountPresenter> presenterProvider) {
    return new EditAmountBottomSheetMembersInjector(presenterProvider);
  }

  public static void injectPresenter(EditAmountBottomSheetDialogFragment instance,
      EditAmountPresenter presenter) {
    // A direct field write, so presenter must stay non-private on the fragment.
    instance.presenter = presenter;
  }

  private final Provider<EditAmountPresenter> presenterProvider;

  private EditAmountBottomSheetMembersInjector(Provider<EditAmountPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }
}
