/*
 * Concrete presenter that only stores the given ApiDelegate into the inherited baseRepository
 * field; everything else comes from AppBasePresenter.
 */
package presentation.base;

import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.sg.syviro.ui.base.AppView;

import app.api2.ApiDelegate;

public class PresenterImpl extends AppBasePresenter<AppView> implements PresenterView<AppView> {

  public PresenterImpl(ApiDelegate baseRepository) {
    super.baseRepository = baseRepository;
  }

}
