/*
 * Supplies a compiled regex together with an array of int indexes.
 */
package app.support;

import java.util.regex.Pattern;

public interface PatternSource {

    Pattern getPattern();

    int[] getIndexes();
}
