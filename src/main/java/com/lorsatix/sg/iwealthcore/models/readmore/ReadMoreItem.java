package com.lorsatix.sg.iwealthcore.models.readmore;

/**
 * One message of a read-more list: the service it belongs to, its text, and how many characters
 * show folded and unfolded (0 and 0 take the locale's defaults).
 */
public class ReadMoreItem {

    private String serviceCode;
    private String message;
    private int shortenedCharLength;
    private int expandedCharLength;

    public String getServiceCode() {
        return serviceCode;
    }

    public String getMessage() {
        return message;
    }

    public int getShortenedCharLength() {
        return shortenedCharLength;
    }

    public int getExpandedCharLength() {
        return expandedCharLength;
    }
}
