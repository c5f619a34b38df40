/*
 * Two public int fields with getters; there is no constructor, so both start at 0.
 */
package app.pairs.number;

public class NumberPair {
    public int first;
    public int second;

    public int getSecond() {
        return second;
    }

    public int getFirst() {
        return first;
    }
}
