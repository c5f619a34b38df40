/*
 * Gson model of a public key record whose JSON keys are upper case except updated_at; the exponent
 * and modulus are kept as the strings received.
 */
package garlanex;

import com.google.gson.annotations.SerializedName;

public class PublicKeyInfo {

    @SerializedName("PUBLIC_KEY_EXPONENT")
    private String publicKeyExponent;

    /**
     * Because the index is a primitive int, an absent value parses as 0 rather than null.
     */
    @SerializedName("PUBLIC_KEY_INDEX")
    private int publicKeyIndex;

    @SerializedName("PUBLIC_KEY_MODULUS")
    private String publicKeyModulus;

    @SerializedName("HASH_VALUE")
    private String hashValue;

    @SerializedName("PUBLIC_KEY_VERIFICATION_CODE")
    private String verificationCode;

    @SerializedName("updated_at")
    private String updatedAt;

    public String getPublicKeyExponent() {
        return publicKeyExponent;
    }

    public int getPublicKeyIndex() {
        return publicKeyIndex;
    }

    public String getPublicKeyModulus() {
        return publicKeyModulus;
    }
}
