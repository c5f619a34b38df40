package completion;

import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * The settings completion screen's presenter: the toolbar's logout ends the session as every
 * screen's logout does.
 */
public class SettingsCompletionPresenterImpl extends AppBasePresenter<AppView> implements SettingsCompletionPresenter {

    @Override
    public void logout() {
        commonLogout();
    }
}
