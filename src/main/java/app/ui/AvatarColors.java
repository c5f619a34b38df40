/*
 * Derives uppercase initials from a name and maps a single character to a fixed ARGB colour.
 * colorForChar sends letters to letterColor and digits to digitColor; any character without a
 * matching case, in either lookup or in neither, ends in Color.BLACK.
 */
package app.ui;

import android.graphics.Color;

public class AvatarColors {

    public static char[] initialsOf(String fullName) {
        if (fullName == null) {
            return new char[0];
        }
        fullName = fullName.trim();
        // After each word's first non-space character, the regex matches the rest of that word
        // plus the whitespace that follows, so the split leaves one-character tokens: "john smith"
        // gives ["j","s"], and split drops trailing empty tokens.
        String[] tokens = fullName.split("(?<=[\\S])[\\S]*\\s*");
        if (tokens.length > 0) {
            // After trim, an empty or whitespace-only name splits to a single empty token, which
            // yields an empty array.
            if (tokens[0].length() == 0) {
                return new char[0];
            }

            // A non-empty result is always two chars long; with one word, such as "john", the
            // second char stays the char value 0.
            char initials[] = new char[2];
            initials[0] = Character.toUpperCase(tokens[0].charAt(0));

            // Middle words are skipped: "anna maria lee" gives A and L.
            if (tokens.length > 1 && (tokens[tokens.length - 1].length() > 0)) {
                initials[1] = Character.toUpperCase(tokens[tokens.length - 1].charAt(0));
            }
            return initials;
        }
        return new char[0];
    }

    public static int colorForChar(char c) {
        if (Character.isLetter(c)) {
            return letterColor(c);
        }
        if (Character.isDigit(c)) {
            return digitColor(c);
        }
        return Color.BLACK;
    }

    public static int letterColor(char c) {
        // Only uppercase A to Z have cases, so a lowercase letter passed through colorForChar gets
        // Color.BLACK; initialsOf already returns uppercase.
        switch (c) {
            case 'A':
                return 0xFFFF9DA2;
            case 'B':
                return 0xFFFFA480;
            case 'C':
                return 0xFFFFC72B;
            case 'D':
                return 0xFFA8B5FF;
            case 'E':
                return 0xFFFF92DD;
            case 'F':
                return 0xFFFF9CA2;
            case 'G':
                return 0xFFFFA289;
            case 'H':
                return 0xFFFFB23D;
            case 'I':
                return 0xFFA3B8FF;
            case 'J':
                return 0xFFF085FF;
            case 'K':
                return 0xFFFF8F9B;
            case 'L':
                return 0xFFFF9482;
            case 'M':
                return 0xFFFFC471;
            case 'N':
                return 0xFF97BEFF;
            case 'O':
                return 0xFFD0A2FF;
            case 'P':
                return 0xFFFF8DA2;
            case 'Q':
                return 0xFFFF918A;
            case 'R':
                return 0xFFFFA964;
            case 'S':
                return 0xFF7DBDFF;
            case 'T':
                return 0xFFBBAAFF;
            case 'U':
                return 0xFFFF7EA2;
            case 'V':
                return 0xFFFF8384;
            case 'W':
                return 0xFFFF9A61;
            case 'X':
                return 0xFF5AC1FF;
            case 'Y':
                return 0xFFAFB1FF;
            case 'Z':
                return 0xFFFF88BF;
        }

        return Color.BLACK;
    }

    public static int digitColor(char c) {
        switch (c) {
            case '0':
                return 0xFFFF88BF;
            case '1':
                return 0xFFAFB1FF;
            case '2':
                return 0xFF5AC1FF;
            case '3':
                return 0xFFFF9A61;
            case '4':
                return 0xFFFF8384;
            case '5':
                return 0xFFFF7E82;
            case '6':
                return 0xFFBBAAFF;
            case '7':
                return 0xFF7DBDFF;
            case '8':
                return 0xFFFFA964;
            case '9':
                return 0xFFFF918A;
        }

        return Color.BLACK;
    }

}
