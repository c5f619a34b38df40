package presenter;

import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.sg.syviro.ui.base.AppView;

import app.api2.ApiDelegate;

/**
 * The category picker's presenter: the session and notices of every screen; the picker filters
 * the categories it is given itself.
 */
public class CategoryPresenter extends AppBasePresenter<AppView> {

    public CategoryPresenter(ApiDelegate baseRepository) {
        this.baseRepository = baseRepository;
    }
}
