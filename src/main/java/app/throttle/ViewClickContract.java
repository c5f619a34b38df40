/*
 * Re-declares View.OnClickListener's onClick under an app interface, adding nothing.
 */
package app.throttle;

import android.view.View;

public interface ViewClickContract extends View.OnClickListener {
    @Override
    void onClick(View view);
}
