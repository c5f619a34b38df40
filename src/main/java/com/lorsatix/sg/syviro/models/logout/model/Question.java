package com.lorsatix.sg.syviro.models.logout.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One survey question. A top question carries its answer evaluators; a sub-question carries the
 * answers to choose from.
 */
public class Question implements Serializable {

    @SerializedName("questionId")
    private String questionId;

    @SerializedName("question")
    private String question;

    @SerializedName("answerEvaluator")
    private List<AnswerEvaluator> answerEvaluator;

    @SerializedName("answerList")
    private List<AnswerList> answerList;

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestion() {
        return question;
    }

    public List<AnswerEvaluator> getAnswerEvaluator() {
        return answerEvaluator;
    }

    public List<AnswerList> getAnswerList() {
        return answerList;
    }
}
