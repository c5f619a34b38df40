/*
 * Opens a wealth feature by building a new ElriNixTransferHandler on each call and asking it to
 * load payees for the requested feature.
 */
package wealth.ui;

import android.content.Context;

import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import app.api2.ApiDelegate;
import app.api3.WealthRepository;
import app.investment.actions.ElriNixTransferHandler;
import logging.Logger;

public class WealthPresenter extends AppBasePresenter<Object>
  implements WealthActions<Object>
{

    public WealthRepository flag;
    public WealthPresenter(ApiDelegate baseRepository, WealthRepository flag)
    {
        this.baseRepository = baseRepository;
        this.flag = flag;
        Logger.d("baseWealthRepository flag ", flag);
    }

  @Override
  public void openWealthFeature(Context context, String feature)
  {
    // The view is cast to BaseActivity2, so it must be one or a ClassCastException is thrown; the
    // inherited disposable is passed to the handler.
    ElriNixTransferHandler capabilityChecker = new ElriNixTransferHandler(context, disposable, (com.lorsatix.android.framework.ui.common.BaseActivity2) getView(), baseRepository);
    capabilityChecker.loadPayees(feature);
  }
}
