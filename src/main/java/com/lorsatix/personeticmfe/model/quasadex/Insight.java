package com.lorsatix.personeticmfe.model.quasadex;

/**
 * One spending insight: its ids (the insight, this instance, its use case) and what it says.
 */
public class Insight {
    private String id;
    private String insightId;
    private String useCaseId;
    private String title;
    private String text;

    public String getId() {
        return id;
    }

    public String getInsightId() {
        return insightId;
    }

    public String getUseCaseId() {
        return useCaseId;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }
}
