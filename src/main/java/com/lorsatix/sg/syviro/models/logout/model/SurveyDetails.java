package com.lorsatix.sg.syviro.models.logout.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The survey that a log-out response offers: its questions and the sequence number the answer is
 * submitted with.
 */
public class SurveyDetails implements Serializable {

    @SerializedName("sequenceNo")
    private String sequenceNo;

    @SerializedName("surveyQuestion")
    private List<Question> surveyQuestion;

    public String getSequenceNo() {
        return sequenceNo;
    }

    public List<Question> getSurveyQuestion() {
        return surveyQuestion;
    }
}
