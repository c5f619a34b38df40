package app.settings2;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * Presenter of a screen that offers to log out.
 */
public interface LogoutPresenter<V> extends AppBaseView<V> {

    void logout();
}
