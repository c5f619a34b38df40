/*
 * Presenter contract with a single call that requests a logout using the given request.
 */
package app.logout;

import com.lorsatix.sg.syviro.models.logout.model.request.LogoutRequest;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

public interface LogoutPresenter<V> extends AppBaseView<V> {

    void requestLogout(LogoutRequest logoutRequest);
}
