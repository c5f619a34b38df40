package presenters;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * Presenter contract of the security chart, which only shows the chart images the security
 * details carry; it asks nothing beyond the app's base presenter.
 */
public interface OETGraphPresenter<V> extends AppBaseView<V> {
}
