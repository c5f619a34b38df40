package presenter;

import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

/**
 * Base of the FX-rate presenters: the services, view and disposables of AppBasePresenter.
 */
public abstract class BaseFxRatePresenter<V extends FxRateView> extends AppBasePresenter<V>
        implements FxRatePresenter<V> {
}
