package app.deeplink3;

import android.util.Base64;

/**
 * Encodes the login's token id for the bank's other apps (InteroperabilityManager): URL-safe
 * Base64 of its UTF-8 bytes, without padding or line breaks; null stays null.
 */
public final class TokenEncoder {

    private TokenEncoder() {
    }

    public static String encode(String token) {
        return token == null ? null : Base64.encodeToString(token.getBytes(java.nio.charset.StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
