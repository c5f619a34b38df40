/*
 * Generic view contract that adds nothing to AppBaseView beyond its type parameter.
 */
package app.factory3;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;

public interface ViewContract<V> extends AppBaseView<V> {

}
