package text;

import androidx.core.text.HtmlCompat;

/**
 * Turns server text that may hold HTML markup into styled text.
 */
public final class TextFormatter {

    private TextFormatter() {
    }

    /**
     * Parses the text as HTML with the given HtmlCompat flags; null gives empty text.
     */
    public static CharSequence formatText(String text, int flags) {
        return HtmlCompat.fromHtml(text == null ? "" : text, flags);
    }
}
