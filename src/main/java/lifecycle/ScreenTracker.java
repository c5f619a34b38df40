/*
 * Receives one call per activity or fragment shown, and a screen's display time as its class name
 * with start and end times as strings.
 */
package lifecycle;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Receives screen views and screen display timings.
 */
public interface ScreenTracker {

    void trackActivity(Activity activity);

    void trackFragment(Fragment fragment);

    void trackScreenDuration(@NonNull String className, @NonNull String startTime, @NonNull String endTime);
}
