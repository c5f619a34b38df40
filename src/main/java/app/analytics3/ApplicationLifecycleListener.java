/*
 * Create and attach callbacks, forwarded by AnalyticsLifecycleObserver once a listener is set.
 */
package app.analytics3;

import android.app.Application;

public interface ApplicationLifecycleListener {

  void onApplicationCreate();

  void onApplicationAttach(Application application);

}
