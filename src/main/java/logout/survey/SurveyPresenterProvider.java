package logout.survey;

import app.api2.ApiDelegate;

import hj1.a_2;

import pi1.e_2;

/**
 * Supplies SurveyView through the module's factory. A fresh ApiDelegate is taken from
 * repositoryProvider on each get().
 */
public final class SurveyPresenterProvider implements e_2<SurveyView> {

    public final SurveyPresenterFactory module;

    public final a_2<ApiDelegate> repositoryProvider;

    public SurveyPresenterProvider(
            SurveyPresenterFactory module, a_2<ApiDelegate> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SurveyView get() {
        return provideSurveyPresenter(
        module, repositoryProvider.get());
    }

    public static SurveyPresenterProvider create(
            SurveyPresenterFactory module, a_2<ApiDelegate> repositoryProvider) {
        return new SurveyPresenterProvider(module, repositoryProvider);
    }

    public static SurveyView provideSurveyPresenter(
            SurveyPresenterFactory instance, ApiDelegate appRepository) {
        // The factory result passes through pi1.i.f before it is returned.
        return pi1.i.f(instance.createPresenter(appRepository));
    }
}
