package com.lorsatix.sg.iwealthcore.models.notes;

/**
 * A link in a note: the text shown and the address it opens.
 */
public class Link {

    private final String text;
    private final String url;

    public Link(String text, String url) {
        this.text = text;
        this.url = url;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }
}
