/*
 * Gson fills both fields from one answer object; Serializable lets it be Java-serialized along
 * with the Question holding it.
 */
package com.lorsatix.sg.syviro.models.logout.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One answer a sub-question offers.
 */
public class AnswerList implements Serializable {

    @SerializedName("answerId")
    private String answerId;

    @SerializedName("answerValue")
    private String answerValue;

    /**
     * Both getters return null when the JSON omits their key.
     */
    public String getAnswerId() {
        return answerId;
    }

    public String getAnswerValue() {
        return answerValue;
    }
}
