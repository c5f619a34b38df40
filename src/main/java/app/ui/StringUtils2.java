/*
 * Small string helpers for character counting, repetition and null-safe blank checks.
 */
package app.ui;

import java.util.Arrays;

public final class StringUtils2 {

    public static int countOccurrences(String string, String sub) {
        int length = string.length();
        // Returns the number of characters removed, which is matches times sub length:
        // ("abab","ab") gives 4, and an empty sub gives 0.
        return length - string.replace(sub, "").length();
    }

    public static String repeatChar(int nbTimes, char c) {
        char[] zeros = new char[nbTimes];
        Arrays.fill(zeros, c);
        return new String(zeros);
    }

    public static String zeros(int nbTimes) {
        return repeatChar(nbTimes, '0');
    }

    /**
     * Whitespace-only counts as blank here, but isNotEmpty treats it as non-empty.
     */
    public static boolean isBlank(String input) {
        return input == null || input.length() == 0 || input.trim().isEmpty();
    }

    public static boolean isNotBlank(String input) {
        return !isBlank(input);
    }

    public static boolean isNotEmpty(String input) {
        return input != null && !input.isEmpty();
    }

}
