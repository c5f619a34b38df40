package app.inject.own;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;
import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * Presenter of the own-account screens that only pick and return a value.
 */
public interface OWNCompletionMvpView<V extends AppView> extends AppBaseView<V> {
}
