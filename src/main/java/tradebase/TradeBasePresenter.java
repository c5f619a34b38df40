package tradebase;

import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import app.api2.ApiDelegate;
import app.api3.WealthRepository;

/**
 * Base presenter of the trade screens: the app's services and the bank's wealth services through
 * which orders are placed.
 */
public abstract class TradeBasePresenter<V> extends AppBasePresenter<V> {

    public WealthRepository wealthRepository;

    public TradeBasePresenter(ApiDelegate baseRepository, WealthRepository wealthRepository) {
        this.baseRepository = baseRepository;
        this.wealthRepository = wealthRepository;
    }
}
