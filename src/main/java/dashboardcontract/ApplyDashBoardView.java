package dashboardcontract;

import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * The apply dashboard: the activity that hosts the card application's choice of card type and
 * the forms under it.
 */
public interface ApplyDashBoardView extends AppView {
}
