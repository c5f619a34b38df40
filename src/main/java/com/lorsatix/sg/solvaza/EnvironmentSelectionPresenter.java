package com.lorsatix.sg.solvaza;

import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

/**
 * The environment selection screen's presenter: the saved environment (null when none was chosen)
 * is rendered on the screen, which stores it and restarts the app.
 */
public class EnvironmentSelectionPresenter extends AppBasePresenter<EnvironmentSelectionView> implements EnvironmentSelection {

    @Override
    public void selectEnvironment(IWEnvironment environment) {
        if (getView() != null) {
            getView().renderState(environment);
        }
    }
}
