/*
 * Supplies the RSA public and private key for an alias; the keystore implementation returns null
 * when a key can't be had.
 */
package app.crypto;

import androidx.annotation.NonNull;

import java.security.PrivateKey;
import java.security.PublicKey;

public interface KeyProvider {
     PublicKey getPublicKey2(@NonNull String alias );
     PrivateKey getPrivateKey2(@NonNull String alias );
}
