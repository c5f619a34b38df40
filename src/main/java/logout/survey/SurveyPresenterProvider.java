/*
 * Supplies SurveyView instances to Dagger in its factory form: get pulls a repository from
 * repositoryProvider and passes it, with the factory module, to provideSurveyPresenter. That
 * static method builds the presenter through the module and fails with an exception if the module
 * returns null, so each get call yields a newly built presenter.
 */
package logout.survey;

import dagger.internal.Preconditions;

import app.api2.ApiDelegate;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SurveyPresenterProvider implements Factory<SurveyView> {

    public final SurveyPresenterFactory module;

    public final Provider<ApiDelegate> repositoryProvider;

    public SurveyPresenterProvider(
            SurveyPresenterFactory module, Provider<ApiDelegate> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SurveyView get() {
        return provideSurveyPresenter(
        module, repositoryProvider.get());
    }

    public static SurveyPresenterProvider create(
            SurveyPresenterFactory module, Provider<ApiDelegate> repositoryProvider) {
        return new SurveyPresenterProvider(module, repositoryProvider);
    }

    public static SurveyView provideSurveyPresenter(
            SurveyPresenterFactory instance, ApiDelegate appRepository) {
        return Preconditions.checkNotNullFromProvides(instance.createPresenter(appRepository));
    }
}
