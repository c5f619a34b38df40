/*
 * Marker interface binding AppBaseView to an AppView type, with no members.
 */
package app.ui.base;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;
import com.lorsatix.sg.syviro.ui.base.AppView;

public interface ViewContract<V extends AppView> extends AppBaseView<V>
{
}
