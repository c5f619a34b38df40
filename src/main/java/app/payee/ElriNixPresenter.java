package app.payee;

import app.api2.ApiDelegate;

import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

/**
 * The base of the payee screens' presenters: an AppBasePresenter over the app's bank services.
 */
public abstract class ElriNixPresenter<V> extends AppBasePresenter<V> {

    public ElriNixPresenter(ApiDelegate baseRepository) {
        this.baseRepository = baseRepository;
    }
}
