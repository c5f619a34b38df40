/*
 * Sets the survey presenter contract for a view type V: showing and submitting a survey, the
 * minimum rating, checkbox answer options, and whether to show feedback or a store prompt.
 */
package logout.survey;

import com.lorsatix.sg.syviro.models.common.SimpleCheckbox;
import com.lorsatix.sg.syviro.models.logout.model.SurveyDetails;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

import java.util.List;

public interface SurveyView<V extends AppView> extends AppBaseView<V> {

    void showSurvey(SurveyDetails surveyDetails);

    void submitSurvey();

    boolean shouldPromptPlayStore();

    int getMinRating();

    List<SimpleCheckbox.Data> getAnswerOptions();

    boolean shouldShowFeedback();

}
