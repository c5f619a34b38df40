/*
 * View contract that adds a single logout action to AppBaseView.
 */
package app.logout.presenter;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;

public interface LogoutView<V> extends AppBaseView<V> {

    void logout();
}
