/*
 * Sets the SessionStore on an EqtpExtension from a provider. injectMembers draws a new value from
 * the provider on every call. The static injectSessionStore writes the given store straight into
 * the extension's public sessionStore field.
 */
package app.norreria;

import app.session.SessionStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EqtpExtensionMembersInjector implements MembersInjector<EqtpExtension> {


    private final Provider<SessionStore> sessionStoreProvider;

    public EqtpExtensionMembersInjector(
            Provider<SessionStore> sessionStoreProvider) {

        this.sessionStoreProvider = sessionStoreProvider;
    }

    @Override
    public void injectMembers(final EqtpExtension instance) {
        injectSessionStore(instance, sessionStoreProvider.get());
    }

    public static void injectSessionStore(final EqtpExtension instance,
                                          final SessionStore sessionStore) {
        instance.sessionStore = sessionStore;
    }
}
