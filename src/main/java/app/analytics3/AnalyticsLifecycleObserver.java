/*
 * Bridges Android application, activity and fragment lifecycle callbacks to a pluggable
 * AnalyticsTracker and ApplicationLifecycleListener, and registers a local deep-link broadcast
 * receiver. The constructor runs the attach step and then subscribes to activity callbacks. Each
 * created AppCompatActivity then subscribes this same object to its fragment manager, so one
 * instance observes every level. Activity and fragment resumes are forwarded as view events to
 * baseAnalytics, and onFragmentView, onTrackEvent and trackScreenDisplayPerformance are passed
 * straight through. Except for onTrackEvent, every forward returns early when flavor is 0, and
 * each forward is logged and skipped while its target field is null.
 */
package app.analytics3;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.analytics4.AnalyticsPayload;

import com.lorsatix.android.framework.deeplink.DeepLinkReceiver;

import logging.Logger;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * AnalyticsLifecycleObserver glue together Android lifecycles with analytics layer
 * Supports Fragment tracking and activity lifecycle callbacks
 */

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class AnalyticsLifecycleObserver extends FragmentManager.FragmentLifecycleCallbacks
    implements AnalyticsTracker, Application.ActivityLifecycleCallbacks,
    ApplicationLifecycleListener {

  /**
   * Receives the forwarded view, event and timing calls. It stays null until setBaseAnalytics is
   * called, and while it is null every forward is logged and dropped.
   */
  public AnalyticsTracker baseAnalytics;

  //listen to application lifecycle events
  public ApplicationLifecycleListener applicationLifecycleListener;

  //flavor 0 for Mock flaver
  public int flavor = 1;

  public Application application;

  /**
   * Field initializers run first, so flavor is 1 and applicationLifecycleListener is null here.
   * The attach step therefore registers the deep-link receiver and then only logs. Setting flavor
   * to 0 afterwards cannot undo that registration.
   */
  public AnalyticsLifecycleObserver(Application app) {
    this.application = app;

    // register for lifecycle notification
    onApplicationAttach(app);
    app.registerActivityLifecycleCallbacks(this);
  }

  @Override
  public void onApplicationCreate() {
    if (flavor == 0) {
      Logger.d("Mock flavor");
      return;
    }

    if (applicationLifecycleListener == null) {
      Logger.d(
          "applicationLifecycleListener not set! you should call set  setApplicationLifecycleListener first");
      return;
    }
    applicationLifecycleListener.onApplicationCreate();
  }

  /**
   * The deep-link receiver is registered before the listener check, so it happens whether or not a
   * listener is set; only flavor 0 skips it.
   */
  @Override
  public void onApplicationAttach(Application application) {
    if (flavor == 0) {
      Logger.d("Mock flavor");
      return;
    }

    registerDeepLinkReceiver(application);

    if (applicationLifecycleListener == null) {
      Logger.d(
          "applicationLifecycleListener not set! you should call set  setApplicationLifecycleListener first");
      return;
    }
    applicationLifecycleListener.onApplicationAttach(application);

  }

  @Override
  public void onFragmentView(@NonNull Fragment baseFragment) {
    if (flavor == 0) {
      Logger.d("onFragmentView :: Mock flavor");
      return;
    }

    if (baseAnalytics == null) {
      Logger.d("baseAnalytics not set! you should call setBaseAnalytics first");
      return;
    }
    baseAnalytics.onFragmentView(baseFragment);
  }

  /**
   * Unlike the other forwards, this one has no flavor check, so payloads still reach baseAnalytics
   * when flavor is 0.
   */
  @Override
  public void onTrackEvent(@NonNull AnalyticsPayload analyticsPayload) {
    if (baseAnalytics == null) {
      Logger.d("baseAnalytics not set! you should call setBaseAnalytics first");
      return;
    }
    baseAnalytics.onTrackEvent(analyticsPayload);
  }

  @Override
  public void onActivityView(@NonNull Activity activity) {
    if (flavor == 0) {
      Logger.d("onActivityView :: Mock flavor");
      return;
    }

    if (baseAnalytics == null) {
      Logger.d("baseAnalytics not set! you should call setBaseAnalytics first");
    }

  }

  @Override
  public void trackScreenDisplayPerformance(@NonNull String startTime, @NonNull String endTime,
      @NonNull String screenName) {
    if (flavor == 0) {
      Logger.d("trackScreenDisplayPerformance:: Mock flavor");
      return;
    }

    if (baseAnalytics == null) {
      Logger.d("baseAnalytics not set! you should call setBaseAnalytics first");
      return;
    }
    baseAnalytics.trackScreenDisplayPerformance(startTime, endTime, screenName);
  }

  @Override
  public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment frag,
      @NonNull Context context) {
    super.onFragmentAttached(fm, frag, context);
    Logger.d("baseAnalytics onFragmentAttached");
    if (flavor == 0) {
      Logger.d("onFragmentAttached:: Mock flavor");
      return;
    }

    if (baseAnalytics == null) {
      Logger.d("baseAnalytics not set! you should call setBaseAnalytics first");
    }

  }

  /**
   * Fragments are reported as views at resume, not at attach or start. Because registration is
   * recursive, nested fragments report too: a resumed parent with one resumed child gives two
   * onFragmentView calls.
   */
  @Override
  public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment frag) {
    super.onFragmentResumed(fm, frag);

    if (flavor == 0) {
      Logger.d(" onFragmentStarted:: Mock flavor");
      return;
    }

    if (baseAnalytics == null) {
      Logger.d("baseAnalytics not set! you should call setBaseAnalytics first");
      return;
    }
    baseAnalytics.onFragmentView(frag);
  }

  /**
   * Fragment callbacks are registered before the flavor check, so fragment tracking is wired even
   * when flavor is 0. The true argument covers child fragments, and activities that are not
   * AppCompatActivity get no fragment tracking.
   */
  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    Logger.d("onActivityCreated");
    // In order to track Views we must listen to fragment lifecycle
    if (activity instanceof AppCompatActivity) {
      ((AppCompatActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(this, true);
    }

    if (flavor == 0) {
      Logger.d("Mock flavor");
      return;
    }

    if (baseAnalytics == null) {
      Logger.d("baseAnalytics not set! you should call setBaseAnalytics first");
    }

  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    if (flavor == 0) {
      Logger.d("Mock flavor");
      return;
    }
    if (baseAnalytics == null) {
      Logger.d("baseAnalytics not set! you should call setBaseAnalytics first");
    }
  }

  @Override
  public void onActivityPaused(Activity activity) {
    if (flavor == 0) {
      Logger.d("Mock flavor");
      return;
    }

    if (baseAnalytics == null) {
      Logger.d("baseAnalytics not set! you should call setBaseAnalytics first");
    }
  }

  /**
   * Every resume reports a view, including a return from another activity, so one activity can be
   * reported several times per creation.
   */
  @Override
  public void onActivityResumed(Activity activity) {
    if (flavor == 0) {
      Logger.d("Mock flavor");
      return;
    }

    if (baseAnalytics == null) {
      Logger.d("baseAnalytics not set! you should call setBaseAnalytics first");
      return;
    }
    baseAnalytics.onActivityView(activity);
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    if (flavor == 0) {
      Logger.d("Mock flavor");
      return;
    }

    if (baseAnalytics == null) {
      Logger.d("baseAnalytics not set! you should call setBaseAnalytics first");
    }
  }

  @Override
  public void onActivityStarted(Activity activity) {
    if (flavor == 0) {
      Logger.d("Mock flavor");
      return;
    }

    if (baseAnalytics == null) {
      Logger.d("baseAnalytics not set! you should call setBaseAnalytics first");
    }

  }

  @Override
  public void onActivityStopped(Activity activity) {
    if (flavor == 0) {
      Logger.d("Mock flavor");
      return;
    }

    if (baseAnalytics == null) {
      Logger.d("baseAnalytics not set! you should call setBaseAnalytics first");
      return;
    }
  }

  @Override
  public void onFragmentStarted(@NonNull FragmentManager fm,
      @NonNull Fragment frag) {
    super.onFragmentStarted(fm, frag);
    Logger.d("baseAnalytics onFragmentStarted");
    if (flavor == 0) {
      Logger.d(" onFragmentStarted:: Mock flavor");
      return;
    }
    if (baseAnalytics == null) {
      Logger.d("baseAnalytics not set! you should call setBaseAnalytics first");
    }
  }

  /**
   * Can be called at any time. Views raised before it are not replayed, and passing null returns
   * to the log-and-drop behaviour.
   */
  public void setBaseAnalytics(AnalyticsTracker baseAnalytics) {
    Logger.d("setBaseAnalytics :: ");
    this.baseAnalytics = baseAnalytics;
  }

  /**
   * Each call creates and registers a new DeepLinkReceiver with the app-local broadcast manager,
   * so two calls would deliver each matching broadcast twice. Only broadcasts sent through
   * LocalBroadcastManager with this action reach it.
   */
  public final void registerDeepLinkReceiver(Application application){
    IntentFilter filter = new IntentFilter("com.airbnb.deeplinkdispatch.DEEPLINK_ACTION");
    LocalBroadcastManager.getInstance(application).registerReceiver(new DeepLinkReceiver(), filter);
  }

}
