package action;

import android.content.Context;
import android.view.View;

/**
 * Carries out an action that a tap on a view starts, from the screen it was tapped on.
 */
public interface ActionHandler {
    void authorize(Context context, View view);
}
