/*
 * Null-or-empty text test; text made only of whitespace counts as not empty.
 */
package app.vkey;

public class StringUtils {

    public static boolean isEmpty(final CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

}
