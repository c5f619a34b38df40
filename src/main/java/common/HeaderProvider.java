package common;

import java.security.SecureRandom;

/**
 * Values for the request headers the app builds itself.
 */
public final class HeaderProvider {

    private static final String ALPHANUMERIC = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private HeaderProvider() {
    }

    /**
     * A fresh random string of letters and digits, e.g. for an x-correlationid header.
     */
    public static String getRandomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(ALPHANUMERIC.charAt(RANDOM.nextInt(ALPHANUMERIC.length())));
        }
        return sb.toString();
    }
}
