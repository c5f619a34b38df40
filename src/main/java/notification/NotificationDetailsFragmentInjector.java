package notification;

import com.lorsatix.sg.syviro.ui.prelogin.notification.details.NotificationDetailsFragment;

import ni1.b_2;

import navigation.ActionHandler;

public final class NotificationDetailsFragmentInjector implements b_2<NotificationDetailsFragment> {
  /**
   * Writes the handler straight into the fragment's deeplinkRouter field, replacing any value
   * already there.
   */
  public static void injectPresenter(NotificationDetailsFragment instance,
      ActionHandler presenter) {
    instance.deeplinkRouter = presenter;
  }
}
