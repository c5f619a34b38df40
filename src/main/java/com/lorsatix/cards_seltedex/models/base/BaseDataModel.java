package com.lorsatix.cards_seltedex.models.base;

/**
 * A failure answer of the card controls flow: the title and message the alert shows.
 */
public class BaseDataModel {
    public String title;
    public String message;

    public BaseDataModel(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public String getTitle() { return title; }

    public String getMessage() { return message; }
}
