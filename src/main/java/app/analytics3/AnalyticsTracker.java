/*
 * Contract for the analytics back end: screen views for fragments and activities, event payloads,
 * and screen display timing given as start and end strings.
 */
package app.analytics3;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.analytics4.AnalyticsPayload;

public interface AnalyticsTracker {

  void onFragmentView(@NonNull Fragment baseFragment);

  void onTrackEvent(@NonNull AnalyticsPayload analyticsPayload);

  void onActivityView(@NonNull Activity activity);


  void trackScreenDisplayPerformance(@NonNull String startTime, @NonNull String endTime,
      @NonNull String screenName);
}
