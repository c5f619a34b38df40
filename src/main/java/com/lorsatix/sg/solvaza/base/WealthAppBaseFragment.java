package com.lorsatix.sg.solvaza.base;

import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * Base of the wealth (investing) screens' fragments: the app's fragment, as
 * {@link WealthAppBaseActivity} is the app's screen for the wealth screens.
 */
public abstract class WealthAppBaseFragment<P extends AppBaseView> extends AppBaseFragment<P> {
}
