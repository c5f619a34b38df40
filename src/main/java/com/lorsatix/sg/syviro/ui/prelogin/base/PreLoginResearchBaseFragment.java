package com.lorsatix.sg.syviro.ui.prelogin.base;

import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * Base for pre-login research fragments; subclasses decide how the research view is shown or
 * hidden.
 */
public abstract class PreLoginResearchBaseFragment<P extends AppBaseView> extends AppBaseFragment<P> {

    /**
     * Shows or hides the research view.
     * @param isVisible true to show the view, otherwise hide it.
     */
    public abstract void setResearchVisible(boolean isVisible);
}
