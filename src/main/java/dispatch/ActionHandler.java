/*
 * Callback taking a Context and any number of untyped arguments.
 */
package dispatch;

import android.content.Context;

public interface ActionHandler {
    void handle(Context context, Object... args);
}
