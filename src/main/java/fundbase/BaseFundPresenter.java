package fundbase;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * The presenter of a fund screen.
 */
public interface BaseFundPresenter<V extends BaseFundView> extends AppBaseView<V> {
}
