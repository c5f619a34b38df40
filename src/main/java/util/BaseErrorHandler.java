package util;

import android.content.Context;

/**
 * Shows a failed service's error on the screen that made the call: either the server's message
 * or one of the app's own messages by its string id.
 */
public abstract class BaseErrorHandler {

    protected final Context context;

    public BaseErrorHandler(Context context) {
        this.context = context;
    }

    public abstract void handleMessage(String message);

    public abstract void handleMessageId(int customMessageId);
}
