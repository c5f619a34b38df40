package cardbase;

import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * A screen of the card services (activation, review), driven by its presenter.
 */
public interface BaseView extends AppView {
}
