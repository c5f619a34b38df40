package mfe;

import android.app.Application;

import dagger.android.DispatchingAndroidInjector;

/**
 * A micro-front-end's dependency graph: it injects into the host application, then its injector
 * is registered with the application so that the MFE's own screens can be injected.
 */
public interface MfeComponent {
    void inject(Application application);

    DispatchingAndroidInjector<Object> androidInjector();
}
