package errors;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Reports a service error shown to the customer to crash reporting, as a non-fatal.
 */
public final class ErrorReporter {

    private ErrorReporter() {
    }

    public static void report(BaseResponse response) {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.setCustomKey("last_error_code", String.valueOf(response.getStatusCode()));
        crashlytics.recordException(new IllegalStateException(
                "Service error " + response.getStatusCode() + ": " + response.getStatusMsg()));
    }
}
