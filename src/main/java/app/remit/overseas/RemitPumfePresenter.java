package app.remit.overseas;

import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import app.api2.ApiDelegate;
import app.landing.PaymentService;
import app.notice.TransferRules;
import payee.url.PayeeUrlBuilder;

/**
 * The overseas dashboard's payee presenter, as DashboardPresenterFactory builds it; the first
 * commit holds no call of it and no screen that takes it.
 */
public class RemitPumfePresenter extends AppBasePresenter<OverseasDashboardView> {

    public final PayeeDashboardView view;
    public TransferRules handler;
    public PayeeUrlBuilder presenter;
    public PaymentService bundle;

    public RemitPumfePresenter(ApiDelegate baseRepository, PayeeDashboardView view) {
        this.baseRepository = baseRepository;
        this.view = view;
    }
}
