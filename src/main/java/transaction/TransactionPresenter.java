package transaction;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * Keeps the overseas dashboard's state of a remittance, for the remittance summary
 * (RemitPresenter); its answers reach the view V.
 */
public interface TransactionPresenter<V> extends AppBaseView<V> {

    void updateDashboardState(String status, String transactionRefNo);
}
