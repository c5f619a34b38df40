package mfepresenter;

import androidx.fragment.app.Fragment;

import com.lorsatix.sg.pm.ui.portfoliodetails.performance.PerformanceFragment;
import com.lorsatix.sg.pm.ui.portfoliodetails.pnl.PnLFragment;
import com.lorsatix.sg.solvaza.pm.viewmodel.GroupViewModel;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.google.gson.Gson;

import java.util.List;

/**
 * The presenter of the portfolio tabs hosted as micro front-ends: it makes each tab's fragment
 * and hands it the portfolio to load, with the customer's segment (the app's brand). The
 * performance and P&L tabs' fragments are in this build; the holdings and maturity fragments are
 * not (see the README), and no tab button opens them.
 */
public class MfePresenter<V> extends AppBasePresenter<V> implements MfeContract<V> {

    @Override
    public Fragment createPmFragment() {
        throw new UnsupportedOperationException("The holdings tab's fragment is not in this build");
    }

    @Override
    public Fragment createPerformanceFragment() {
        return PerformanceFragment.Companion.newInstance();
    }

    @Override
    public Fragment createPnLFragment() {
        return PnLFragment.Factory.newInstance();
    }

    @Override
    public Fragment createMaturityFragment() {
        throw new UnsupportedOperationException("The maturity tab's fragment is not in this build");
    }

    @Override
    public void loadPm(Fragment fragment, String accountSysGenId, String portfolioId) {
        throw new UnsupportedOperationException("The holdings tab's fragment is not in this build");
    }

    /**
     * Loads the portfolio's performance page into the performance fragment.
     */
    @Override
    public void loadPerformance(Fragment fragment, String accountSysGenId, String portfolioId) {
        ((PerformanceFragment) fragment).loadPerformance(portfolioId, accountSysGenId, getProductBrand());
    }

    @Override
    public void loadPnL(Fragment fragment, String accountSysGenId, String portfolioId, List<GroupViewModel> holdingList, String accountMetadata) {
        PnLFragment pnl = (PnLFragment) fragment;
        pnl.setGroupAndAccountData(new Gson().toJson(holdingList), accountMetadata);
        pnl.loadPnL(portfolioId, accountSysGenId);
    }

    @Override
    public void loadMaturity(Fragment fragment, String accountSysGenId, String portfolioId, List<GroupViewModel> holdingList, String accountMetadata) {
        throw new UnsupportedOperationException("The maturity tab's fragment is not in this build");
    }
}
