package app.ui2;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

import res.StyleIds;

import widget.TextViewStyler;

/**
 * Reusable input filter implementations.
 */
public class InputFilters {

    // ----- Compose commonly used filter instances -----

    /**
     * Input filter that only allows letters (upper or lowercase) and spaces
     */
    public static final InputFilter alphaSpaceFilter = (source, start, end, dest, dstart, dend) -> InputFilters.filterAlphaSpace(source, start, end, dest, dstart, dend);


    /**
     * Input filter that only allows letters or digits (mixed case)
     */
    public static final InputFilter alnumFilter = (source, start, end, dest, dstart, dend) -> InputFilters.filterAlnum(source, start, end, dest, dstart, dend);

    /**
     * Input filter that only allows letters or digits (mixed case) and spaces
     */
    public static final InputFilter alnumSpaceFilter = (source, start, end, dest, dstart, dend) -> InputFilters.filterAlnumSpace(source, start, end, dest, dstart, dend);

    /**
     * Input filter that only allows letters or digits (mixed case), spaces and dash character (-)
     */
    public static final InputFilter alnumSpaceDashFilter = (source, start, end, dest, dstart, dend) -> InputFilters.filterAlnumSpaceDash(source, start, end, dest, dstart, dend);

    /**
     * Input filter that only allows digits (0-9)
     */
    public static final InputFilter digitsFilter = (source, start, end, dest, dstart, dend) -> InputFilters.filterDigits(source, start, end, dest, dstart, dend);

    // ----- Core utilities -----

    /**
     * Returns letters (A-Z, a-z) and spaces only
     *
     * @param source source sequence
     * @param start  start index from which to filter
     * @param end    end index up to which to filter. Exclusive.
     * @param dest   the destination spanned text. This is <em>used only for reference</em>
     * @param dstart the start index of destination text where replacement is to occur
     * @param dend   the end index of destination text
     * @return CharSequence to display as result of the filtering
     */
    public static CharSequence filterAlphaSpace(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (source.equals("")) { // for backspace
            return source;
        }

        // Tests the whole source and ignores start and end. One disallowed character rejects
        // everything inserted; for example, pasting "Ann1" inserts nothing.
        if (source.toString().matches("[a-zA-Z ]+")) {
            return source;
        }

        // An empty string discards the insertion instead of stripping the bad characters.
        return "";
    }

    /**
     * Returns letters or digits (mixed case)
     *
     * @param source source sequence
     * @param start  start index from which to filter
     * @param end    end index up to which to filter. Exclusive.
     * @param dest   the destination spanned text. This is <em>used only for reference</em>
     * @param dstart the start index of destination text where replacement is to occur
     * @param dend   the end index of destination text
     * @return CharSequence to display as result of the filtering
     */
    public static CharSequence filterAlnum(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        /** return null to accept original input from the user */
        StringBuilder builder = new StringBuilder();
        char c;
        // Keeps allowed characters in their original order. isLetterOrDigit uses Unicode
        // categories, so accented letters and non-ASCII digits also pass.
        for (int i = start; i < end; i++) {
            c = source.charAt(i);
            if (Character.isLetterOrDigit(c)) {
                builder.append(c);
            }
        }

        // Null accepts the input unchanged and keeps its spans. For example, "ab1" passes as is,
        // while "a-b" is reduced to "ab".
        if (builder.length() == end - start) {
            return null;
        }

        // else return filtered chars
        return builder.toString();
    }

    /**
     * Returns letters or digits (mixed case) and spaces only
     *
     * @param source source sequence
     * @param start  start index from which to filter
     * @param end    end index up to which to filter. Exclusive.
     * @param dest   the destination spanned text. This is <em>used only for reference</em>
     * @param dstart the start index of destination text where replacement is to occur
     * @param dend   the end index of destination text
     * @return CharSequence to display as result of the filtering
     */
    public static CharSequence filterAlnumSpace(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder builder = new StringBuilder();
        char c;
        for (int i = start; i < end; i++) {
            c = source.charAt(i);
            // Only the ASCII space is accepted; tabs and other whitespace are dropped.
            if (Character.isLetterOrDigit(c) || c == ' ') {
                builder.append(c);
            }
        }

        // Null is returned when nothing was removed, so unchanged input keeps its spans.
        if (builder.length() == end - start) {
            return null;
        }

        return builder.toString();
    }

    /**
     * Returns letters or digits (mixed case), spaces and dash (-)
     *
     * @param source source sequence
     * @param start  start index from which to filter
     * @param end    end index up to which to filter. Exclusive.
     * @param dest   the destination spanned text. This is <em>used only for reference</em>
     * @param dstart the start index of destination text where replacement is to occur
     * @param dend   the end index of destination text
     * @return CharSequence to display as result of the filtering
     */
    public static CharSequence filterAlnumSpaceDash(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder builder = new StringBuilder();
        char c;
        for (int i = start; i < end; i++) {
            c = source.charAt(i);
            // Only the ASCII hyphen-minus counts as a dash; other dash characters are dropped.
            if (Character.isLetterOrDigit(c) || c == ' ' || c == '-') {
                builder.append(c);
            }
        }

        // Null is returned when nothing was removed, so unchanged input keeps its spans.
        if (builder.length() == end - start) {
            return null;
        }

        return builder.toString();
    }

    /**
     * Returns digits (0-9) only
     *
     * @param source source sequence
     * @param start  start index from which to filter
     * @param end    end index up to which to filter. Exclusive.
     * @param dest   the destination spanned text. This is <em>used only for reference</em>
     * @param dstart the start index of destination text where replacement is to occur
     * @param dend   the end index of destination text
     * @return CharSequence to display as result of the filtering
     */
    public static CharSequence filterDigits(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Unlike the other filters, one bad character rejects the whole insertion instead of being
        // stripped; for example, pasting "12a3" inserts nothing. isDigit also accepts non-ASCII
        // Unicode digits.
        for (int i = start; i < end; i++) {
            if (!Character.isDigit(source.charAt(i))) {
                return ""; // reject entire input
            }
        }

        // original chars should be accepted
        return null;
    }

    public static void applyStyle(TextView textView) {
        TextViewStyler.applyTextAppearance(textView, StyleIds.textinputappearenceblack);
        // Runs after the style is applied, so it overrides any letter spacing the appearance sets.
        textView.setLetterSpacing(0);
    }


}
