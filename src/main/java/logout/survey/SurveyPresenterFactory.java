/*
 * Builds a SurveyPresenter over the given repository, handed out as a SurveyView.
 */
package logout.survey;

import app.api2.ApiDelegate;

public class SurveyPresenterFactory {

    public SurveyView createPresenter(ApiDelegate appRepository) {
        return new SurveyPresenter(appRepository);
    }
}
