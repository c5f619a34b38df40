/*
 * Adds nothing to AppBaseView, only passing on its AppView-bounded type parameter.
 */
package presentation.base;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;
import com.lorsatix.sg.syviro.ui.base.AppView;

public interface PresenterView < V extends AppView> extends AppBaseView<V> {

}
