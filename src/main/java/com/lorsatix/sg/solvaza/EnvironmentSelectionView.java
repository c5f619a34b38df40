package com.lorsatix.sg.solvaza;

import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * The environment selection screen, as its presenter renders the chosen environment on it.
 */
public interface EnvironmentSelectionView extends AppView {
    void renderState(IWEnvironment environmentModel);
}
