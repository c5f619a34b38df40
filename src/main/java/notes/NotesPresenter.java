package notes;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * Presenter contract of the wealth notes screens, which only show text; it asks nothing beyond
 * the app's base presenter.
 */
public interface NotesPresenter<V> extends AppBaseView<V> {
}
