package com.lorsatix.sg.syviro.models.logout.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Leads from a question's answer to the sub-question asked next.
 */
public class AnswerEvaluator implements Serializable {

    @SerializedName("subQuestion")
    private Question subQuestion;

    public Question getSubQuestion() {
        return subQuestion;
    }
}
