/*
 * Callback that gets a registration status as text, plus a label naming which registration it was.
 */
package app.vkey;

public interface RegistrationListener {
    void onRegistrationDone(String result, String functionCode);
}
