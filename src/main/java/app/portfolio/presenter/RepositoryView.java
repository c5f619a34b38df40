/*
 * Marker contract that adds nothing to AppBaseView; RepositoryPresenter implements it.
 */
package app.portfolio.presenter;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;

public interface RepositoryView<V> extends AppBaseView<V> {

}
