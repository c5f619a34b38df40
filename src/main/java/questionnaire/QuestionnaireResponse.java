package questionnaire;

import base.BaseModel;

/**
 * The investment questionnaire, as the server sends it.
 */
public class QuestionnaireResponse extends BaseModel {
}
