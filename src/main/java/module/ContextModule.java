package module;

import android.content.Context;

/**
 * Provides the application context to the trading component, with its debug and mock switches.
 */
public class ContextModule {
    public final Context context;
    public final boolean debug;
    public final boolean mock;

    public ContextModule(Context context, boolean debug, boolean mock) {
        this.context = context;
        this.debug = debug;
        this.mock = mock;
    }

    public Context provideContext() {
        return context;
    }
}
