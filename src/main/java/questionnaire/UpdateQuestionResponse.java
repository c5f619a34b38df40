package questionnaire;

import base.BaseModel;

/**
 * The server's answer to one updated questionnaire question, stamped with the token of the
 * question it belongs to.
 */
public class UpdateQuestionResponse extends BaseModel {

    private String questionToken;

    public void setQuestionToken(String questionToken) {
        this.questionToken = questionToken;
    }
}
