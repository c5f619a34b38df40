package notificationfilter;

import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * The presenter of the notification filter screen: the app-wide presenter behaviour of
 * {@link AppBasePresenter}, and nothing of its own.
 */
public class NotificationFilterPresenterImpl<V extends AppView> extends AppBasePresenter<V> implements NotificationFilterPresenter<V> {
}
