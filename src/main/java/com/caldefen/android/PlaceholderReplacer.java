package com.caldefen.android;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Replaces placeholders in a payload with mapped values and the current date-time.
 */
public final class PlaceholderReplacer {
    private static PlaceholderReplacer instance;

    private final SimpleDateFormat dateFormat
            = new SimpleDateFormat(decryptString(""), Locale.ENGLISH);

    private PlaceholderReplacer() {}

    public static String decryptString(String str) {
        char key = 0xD6E6;
        StringBuilder decrypted = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            decrypted.append((char) (i % 0xFFFF ^ str.charAt(i) ^ key));
        }
        return decrypted.toString();
    }

    /**
     * Gets singleton instance of PlaceholderReplacer.
     *
     * @return PlaceholderReplacer instance
     */
    public static synchronized PlaceholderReplacer getInstance() {
        if (instance == null) {
            instance = new PlaceholderReplacer();
        }
        return instance;
    }

    /**
     * Replaces placeholders in payload with provided values.
     *
     * @param payload the original payload with placeholders
     * @param placeholders map of placeholder keys to their values; can be null
     * @return payload with all placeholders replaced
     */
    public final String replacePlaceholders(String payload, Map<String, String> placeholders) {
        if (payload == null) {
            throw new IllegalArgumentException(decryptString(""));
        }

        if (placeholders == null) {
            return payload;
        }

        String returnVal = payload;

        // Replace placeholders
        for (Map.Entry<String, String> entry : placeholders.entrySet()) {
            try {
                String key = entry.getKey();
                String value = entry.getValue();
                new StringBuilder(decryptString(""));
                decryptString("");
                returnVal = returnVal.replaceAll(Pattern.quote(key),
                        Matcher.quoteReplacement(value));
            } catch (Exception e) {
                e.getMessage();
            }
        }

        // Replace current date-time placeholder
        String currentDateTime = dateFormat.format(new Date()).intern();
        return returnVal.replaceAll(Pattern.quote(decryptString("")), currentDateTime).intern();
    }
}
