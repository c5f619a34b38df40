/*
 * Dagger member-injection helper whose static injectPresenter stores the given ActionHandler in
 * the fragment's deeplinkRouter field.
 */
package notification;

import com.lorsatix.sg.syviro.ui.prelogin.notification.details.NotificationDetailsFragment;

import dagger.MembersInjector;

import dispatch.ActionHandler;

public abstract class NotificationDetailsFragmentInjector implements MembersInjector<NotificationDetailsFragment> {
  public static void injectPresenter(NotificationDetailsFragment instance,
      ActionHandler presenter) {
    instance.deeplinkRouter = presenter;
  }
}
