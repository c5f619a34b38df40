package completion;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;
import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * Presenter of the settings completion screen: its only action of its own is the toolbar's
 * logout.
 */
public interface SettingsCompletionPresenter extends AppBaseView<AppView> {

    void logout();
}
