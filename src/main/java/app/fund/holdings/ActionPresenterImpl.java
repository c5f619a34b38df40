/*
 * Presenter whose only action, openAccount, builds a new ElriNixTransferHandler on each call. It
 * passes in the context, the inherited disposable, the current view and baseRepository, then asks
 * the handler to load payees for the given data.
 */
package app.fund.holdings;

import timber.log.Timber;

import android.content.Context;

import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import app.api2.ApiDelegate;
import app.api3.WealthRepository;
import app.investment.actions.ElriNixTransferHandler;

public class ActionPresenterImpl extends AppBasePresenter<Object> implements ActionPresenter<Object> {

     public WealthRepository baseWealthRepository;

    @Override
    public void openAccount(Context context, String data) {
        // getView() is cast to BaseActivity2, so the attached view must be that activity type or
        // the call throws ClassCastException.
        ElriNixTransferHandler elriNixTransferHandler = new ElriNixTransferHandler(context, disposable, (com.lorsatix.android.framework.ui.common.BaseActivity2) getView(), baseRepository);
        elriNixTransferHandler.loadPayees(data);
    }

    public ActionPresenterImpl(ApiDelegate baseRepository, WealthRepository baseWealthRepository) {
        this.baseRepository = baseRepository;
        this.baseWealthRepository = baseWealthRepository;
        Timber.d("baseWealthRepository : %s", baseWealthRepository);

    }
}
