package pelvetia;

import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.base.BasePresenter;

/**
 * Presenter of the Pelvetia credit limit review screen, which hosts the review's steps.
 */
public interface PelveTiaLimitPresenter extends BasePresenter<AppView> {
}
