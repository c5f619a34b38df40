package util;

import android.content.Context;

import com.lorsatix.android.framework.ui.common.BaseActivity2;

import io.reactivex.functions.Consumer;

/**
 * Shows a failed service's error on the screen that made the call: either the server's message
 * or one of the app's own messages by its string id.
 */
public abstract class BaseErrorHandler implements Consumer<Throwable> {

    protected final Context context;

    public BaseErrorHandler(Context context) {
        this.context = context;
    }

    public abstract void handleMessage(String message);

    public abstract void handleMessageId(int customMessageId);

    /**
     * A call that got no answer (no connection, a timeout): the screen's progress ends and the
     * failure's message is shown.
     */
    @Override
    public void accept(Throwable throwable) {
        if (context instanceof BaseActivity2) {
            ((BaseActivity2) context).hideProgress();
        }
        handleMessage(throwable.getMessage() != null ? throwable.getMessage() : throwable.toString());
    }
}
