/*
 * Adds no members; it only names AppBaseView for use as a presenter type.
 */
package app.presenter;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;

public interface Presenter<V> extends AppBaseView<V> {
}
