package ui.consumers;

import android.content.Context;

import com.lorsatix.android.framework.data.network.RetrofitException;
import com.lorsatix.android.framework.ui.common.BaseActivity2;

import io.reactivex.functions.Consumer;

/**
 * Receives a failed service call for a screen given as its context: an HTTP error goes to
 * showErrorCode with its status code, any other failure (no network, an unreadable answer) to
 * showErrorMessage. The screen's progress, when it is one of the framework's screens, is hidden
 * first.
 */
public abstract class BaseThrowableConsumer implements Consumer<Throwable> {

    private final BaseActivity2 screen;

    public BaseThrowableConsumer(Context context) {
        this.screen = context instanceof BaseActivity2 ? (BaseActivity2) context : null;
    }

    public abstract void showErrorCode(int code);

    public abstract void showErrorMessage(String message);

    @Override
    public void accept(Throwable throwable) {
        if (screen != null) {
            screen.hideProgress();
        }
        if (throwable instanceof RetrofitException
                && ((RetrofitException) throwable).getKind() == RetrofitException.Kind.HTTP
                && ((RetrofitException) throwable).getResponse() != null) {
            showErrorCode(((RetrofitException) throwable).getResponse().code());
        } else {
            showErrorMessage(throwable.getLocalizedMessage());
        }
    }
}
