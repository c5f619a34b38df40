package app.di4;

/**
 * The injector that classes which fill their own fields are handed through SettingsStore.
 */
public interface AppConfig {

    void inject(app.alert.FundsPresenter presenter);

    void inject(app.navigation3.SessionNavigator sessionNavigator);

    void inject(app.network2.AkamaiConfigPresenter akamaiConfigPresenter);
}
