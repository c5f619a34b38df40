package mfepresenter;

import androidx.fragment.app.Fragment;

import com.lorsatix.sg.solvaza.pm.viewmodel.GroupViewModel;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

import java.util.List;

/**
 * Presenter of the portfolio tabs hosted as micro front-ends (holdings, performance, profit and
 * loss, maturity): it creates each tab's fragment and loads a portfolio's data into it.
 */
public interface MfeContract<V> extends AppBaseView<V> {

    Fragment createPmFragment();

    Fragment createPerformanceFragment();

    Fragment createPnLFragment();

    Fragment createMaturityFragment();

    void loadPm(Fragment fragment, String accountSysGenId, String portfolioId);

    void loadPerformance(Fragment fragment, String accountSysGenId, String portfolioId);

    /**
     * accountMetadata is the portfolio's metadata as JSON.
     */
    void loadPnL(Fragment fragment, String accountSysGenId, String portfolioId, List<GroupViewModel> holdingList, String accountMetadata);

    void loadMaturity(Fragment fragment, String accountSysGenId, String portfolioId, List<GroupViewModel> holdingList, String accountMetadata);
}
