package app.session2;

import app.toggle.Toggle;
import common.TokenStore;

/**
 * Makes the toggle of the signed-in session: it is on while a sign-in's token is held.
 */
public class ToggleFactory {

    public Toggle create() {
        return () -> TokenStore.getInstance().isLoggedIn();
    }
}
