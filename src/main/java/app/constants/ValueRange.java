/*
 * Holds two int bounds, LOWER and UPPER, assigned once in a static initializer.
 */
package app.constants;

public class ValueRange {
    public static final int LOWER;
    public static final int UPPER;

    static {
        LOWER = 0;
        UPPER = 172;
    }
}
