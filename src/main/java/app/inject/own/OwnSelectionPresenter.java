package app.inject.own;

import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.sg.syviro.ui.base.AppView;

import app.ui.base.ViewContract;

/**
 * Presenter of the own-account screens that only pick a value and return it (account list,
 * currency list): they ask nothing of the server, so it offers the app's common presenter
 * services only.
 */
public class OwnSelectionPresenter extends AppBasePresenter<AppView>
        implements OWNCompletionMvpView<AppView>, ViewContract<AppView> {
}
