/*
 * Adds nothing beyond the base view contract for a view type V.
 */
package presenter2;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;

public interface PresenterContract<V> extends AppBaseView<V> {
}
