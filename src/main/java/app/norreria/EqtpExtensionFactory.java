/*
 * Creates each EqtpExtension with its no-argument constructor; it neither injects members nor
 * calls inject.
 */
package app.norreria;

import dagger.internal.Factory;

public final class EqtpExtensionFactory implements Factory<EqtpExtension> {
    @Override
    public EqtpExtension get() {
        return newInstance();
    }

    public static EqtpExtension newInstance() {
        return new EqtpExtension();
    }
}
