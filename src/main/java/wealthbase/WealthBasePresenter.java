package wealthbase;

import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import app.api2.ApiDelegate;
import app.api3.WealthRepository;

/**
 * Base of the presenters that call both the app's services and the wealth services.
 */
public abstract class WealthBasePresenter<V> extends AppBasePresenter<V> {

    public WealthRepository baseWealthRepository;

    public WealthBasePresenter(ApiDelegate baseRepository, WealthRepository baseWealthRepository) {
        this.baseRepository = baseRepository;
        this.baseWealthRepository = baseWealthRepository;
    }
}
