/*
 * Input filter that builds the text an edit would produce and blocks the whole edit when that text
 * is disallowed; an empty source, as for backspace, passes unchecked.
 */
package app.ui2;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class AlphanumericInputFilter implements InputFilter {
    /**
     * Returns true when the text must be rejected: over 30 characters or outside the listed set, a
     * quote touching a square bracket, or a leading '[' or empty text.
     */
    public final boolean matchesAllowed(StringBuilder contenuResultatCurseur) {
        String inDatas2 = contenuResultatCurseur.toString();
        boolean exclusif = !Pattern.compile("^([A-Za-z0-9\\s,\\.@!()#'-/$%&$*+:;?\\[\\]\\^_`|~\"]{1,30}+)?$").matcher(inDatas2).matches();
        if (!exclusif) {
            exclusif = Pattern.compile("(.*'\\[.*)|(.*'\\].*)|(.*\\]'.*)|(.*\\['.*)$").matcher(inDatas2).matches();
        }
        if (!exclusif) {
            exclusif = !Pattern.compile("^(?!\\[).+").matcher(inDatas2).matches();
        }
        return exclusif;
    }

    @Override
    public CharSequence filter(CharSequence source, int debutInclus, int finExclus, Spanned dest, int debutRemplace, int finRemplace) {
        if (source.equals("")) { // for backspace
            return null;
        }
// Match content results cursor
        StringBuilder contenuResultatCurseur = new StringBuilder(dest);
        contenuResultatCurseur.replace(debutRemplace, finRemplace,
                source.subSequence(debutInclus, finExclus).toString());
// Reject the edit if the resulting content is not allowed
        if (matchesAllowed(contenuResultatCurseur)) {
            // Example: typing '[' at the start yields "[...", so nothing is inserted.
            return "";
        }
        return null;
    }
}
