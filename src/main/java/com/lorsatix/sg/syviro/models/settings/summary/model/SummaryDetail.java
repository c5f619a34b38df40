package com.lorsatix.sg.syviro.models.settings.summary.model;

import java.io.Serializable;

/**
 * One line of a summary: a label (key) and its value. A null value marks a section heading.
 * Serializable, as summaries travel in fragment arguments.
 */
public class SummaryDetail implements Serializable {

    private final String key;
    private final String value;
    private String subTitle;

    public SummaryDetail(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    /**
     * The line's smaller second text; null when it has none.
     */
    public String getSubTitle() {
        return subTitle;
    }
}
