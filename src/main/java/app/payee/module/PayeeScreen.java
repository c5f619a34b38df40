package app.payee.module;

import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import app.api2.ApiDelegate;
import app.api3.WealthRepository;

/**
 * The presenter of a payee screen, over the app's services and the wealth services.
 */
public class PayeeScreen extends AppBasePresenter<Object> {

    public WealthRepository repository;

    public PayeeScreen(ApiDelegate baseRepository, WealthRepository repository) {
        this.baseRepository = baseRepository;
        this.repository = repository;
    }
}
