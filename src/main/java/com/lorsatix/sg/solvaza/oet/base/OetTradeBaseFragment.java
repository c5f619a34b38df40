package com.lorsatix.sg.solvaza.oet.base;

import com.lorsatix.sg.solvaza.base.WealthAppBaseFragment;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * Base of the trade landing's tabs that work on the trade's portfolios (the order status).
 */
public abstract class OetTradeBaseFragment<P extends AppBaseView> extends WealthAppBaseFragment<P> {
}
