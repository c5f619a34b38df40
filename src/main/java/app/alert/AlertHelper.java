package app.alert;

import android.content.Context;
import android.content.DialogInterface;

import com.lorsatix.android.framework.data.network.BaseResponse;

import app.support.AlertDialogs;

/**
 * Shows a funds service's refusal: the bank's message, or the given fallback.
 */
public final class AlertHelper {

    private final Context context;

    private AlertHelper(Context context) {
        this.context = context;
    }

    public static AlertHelper getInstance(Context context) {
        return new AlertHelper(context);
    }

    /**
     * The response's message, or the error code when the bank sent none.
     */
    public void showErrorAlert(BaseResponse response, String errorCode, DialogInterface.OnClickListener listener) {
        showResponseAlert(response, errorCode);
    }

    public void showResponseAlert(BaseResponse response, String message) {
        String text = response != null && response.getStatusMsg() != null && !response.getStatusMsg().isEmpty()
                ? response.getStatusMsg() : message;
        AlertDialogs.showDefaultTitledAlert(context, text);
    }
}
