package com.lorsatix.sg.solvaza;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * The presenter of the environment selection screen: takes the environment the user saved.
 */
public interface EnvironmentSelection extends AppBaseView<EnvironmentSelectionView> {
    void selectEnvironment(IWEnvironment environment);
}
