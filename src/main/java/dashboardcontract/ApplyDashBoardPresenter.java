package dashboardcontract;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * The presenter of the apply dashboard.
 */
public interface ApplyDashBoardPresenter<V extends ApplyDashBoardView> extends AppBaseView<V> {
}
