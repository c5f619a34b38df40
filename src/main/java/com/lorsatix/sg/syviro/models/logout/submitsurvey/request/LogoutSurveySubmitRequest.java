package com.lorsatix.sg.syviro.models.logout.submitsurvey.request;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to the log-out survey: the question answered, the rating, the comments and, for a
 * low rating, the reasons chosen.
 */
public class LogoutSurveySubmitRequest {

    @SerializedName("question")
    private String question;

    @SerializedName("questionId")
    private String questionId;

    @SerializedName("comments")
    private String comments;

    @SerializedName("rating")
    private String rating;

    @SerializedName("sequenceNo")
    private String sequenceNo;

    @SerializedName("selectionType")
    private String selectionType;

    public LogoutSurveySubmitRequest(String question, String questionId, String comments, String rating,
            String sequenceNo) {
        this.question = question;
        this.questionId = questionId;
        this.comments = comments;
        this.rating = rating;
        this.sequenceNo = sequenceNo;
    }

    public void setSelectionType(String selectionType) {
        this.selectionType = selectionType;
    }
}
