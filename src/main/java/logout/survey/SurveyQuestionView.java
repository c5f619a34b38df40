/*
 * Lists what the survey presenter needs from its screen: reading the rating, comments and selected
 * options, and showing questions, toasts and whether submit is enabled.
 */
package logout.survey;

import com.lorsatix.sg.syviro.models.common.SimpleCheckbox;
import com.lorsatix.sg.syviro.models.logout.model.Question;
import com.lorsatix.sg.syviro.ui.base.AppView;

import java.util.List;

public interface SurveyQuestionView extends AppView {

    void showToast(String notifyMsg);

    String getComments();

    void setSubmitEnabled(final boolean enabled);

    void showQuestion(Question question);

    List<SimpleCheckbox.Data> getSelectedOptions();

    int getRating();
}
