package module;

import mfe.MfeComponent;

/**
 * Provides the host app's extension to the trading component; null when the host adds none.
 */
public class ExtensionModule {
    public final MfeComponent extension;

    public ExtensionModule(MfeComponent extension) {
        this.extension = extension;
    }

    public MfeComponent provideExtension() {
        return extension;
    }
}
