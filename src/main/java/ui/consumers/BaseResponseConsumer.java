package ui.consumers;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.ui.common.BaseActivity2;

import io.reactivex.functions.Consumer;

/**
 * Receives a service's answer for a screen given as its context (not its view): a valid answer
 * goes to onSuccess, any other to showError with the server's status code and message. When the
 * context is one of the framework's screens, its progress is shown while the call runs (if asked
 * for) and hidden when the answer arrives.
 */
public abstract class BaseResponseConsumer<T extends BaseResponse> implements Consumer<T> {

    private final BaseActivity2 screen;

    public BaseResponseConsumer(boolean showProgress, Context context) {
        this.screen = context instanceof BaseActivity2 ? (BaseActivity2) context : null;
        if (showProgress && screen != null) {
            screen.showProgress("");
        }
    }

    public abstract void onSuccess(@NonNull T response);

    public abstract void showError(String errorCode, @NonNull String errorMessage);

    @Override
    public void accept(T response) {
        if (screen != null) {
            screen.hideProgress();
        }
        if (response.isValid()) {
            onSuccess(response);
        } else {
            String message = response.getStatusMsg();
            showError(response.getStatusCode(), message == null ? "" : message);
        }
    }
}
