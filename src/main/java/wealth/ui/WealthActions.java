/*
 * Declares one action: open a wealth feature, given a context and a feature string.
 */
package wealth.ui;

import android.content.Context;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;

public abstract interface WealthActions<V> extends AppBaseView<V>
{
  public abstract void openWealthFeature(Context paramContext, String paramString);
}
