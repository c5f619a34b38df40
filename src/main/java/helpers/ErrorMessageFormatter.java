package helpers;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The text a dialog shows for an error response.
 */
public final class ErrorMessageFormatter {

    private ErrorMessageFormatter() {
    }

    /**
     * The status message, or the message when the service used that field instead.
     */
    public static String format(BaseResponse response) {
        if (response.getStatusMsg() != null && !response.getStatusMsg().isEmpty()) {
            return response.getStatusMsg();
        }
        return response.getMessage();
    }
}
