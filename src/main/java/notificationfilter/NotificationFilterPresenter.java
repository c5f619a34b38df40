package notificationfilter;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;
import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * The presenter of the notification filter screen, which needs only the app-wide presenter
 * behaviour.
 */
public interface NotificationFilterPresenter<V extends AppView> extends AppBaseView<V> {
}
