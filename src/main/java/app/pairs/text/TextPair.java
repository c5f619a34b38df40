/*
 * Holds two strings set by the constructor; because the fields are public, callers can still
 * reassign them later.
 */
package app.pairs.text;

public class TextPair {
    public String first;
    public String second;

    public TextPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }
}
