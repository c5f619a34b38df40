/*
 * Logs a PIN check problem as an ApplicationException. It records only the lengths of the public
 * key and the random number, counting null as length 0, and adds the transaction id as given.
 */
package app.syviro.util;

import com.lorsatix.android.framework.util.ApplicationException;

import app.logging.Logger;

public class ErrorReporter {
    public void reportPinCheckError(String label, String publicKey, String randomNumber, String transactionId) {
        if (publicKey == null) {
            publicKey = "";
        }
        if (randomNumber == null) {
            randomNumber = "";
        }
        Logger.logException(new ApplicationException("EncryptedPinIAM check" + label + " : publicKeyIAM -> " + publicKey.length() + " | asRandomNumber -> " + randomNumber.length() + " | transactionID -> " + transactionId));
    }
}
