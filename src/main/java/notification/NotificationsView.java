package notification;

import com.lorsatix.sg.syviro.models.prelogin.home.Banking;
import com.lorsatix.sg.syviro.ui.base.AppView;

import java.util.List;

/**
 * The notification inbox before login, as its presenter sees it.
 */
public interface NotificationsView extends AppView {

    /** The messages the device holds, newest first; empty when none are left. */
    void showNotifications(List<Banking> notifications);
}
