package app.di6;

/**
 * Holds the one app component of the process. It is built on first use; the application hands
 * itself over on its first inject call, before anything else is provided.
 */
public final class DependencyInjector {

    private static AppComponent component;

    private DependencyInjector() {
    }

    public static synchronized AppComponent get() {
        if (component == null) {
            component = DaggerAppComponent.create();
        }
        return component;
    }

    public static AppComponent getComponent() {
        return get();
    }

    public static AppComponent getInstance() {
        return get();
    }
}
