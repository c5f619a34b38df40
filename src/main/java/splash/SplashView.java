package splash;

/**
 * The splash screen as its presenter sees it.
 */
public interface SplashView extends app.splash.MvpView {
}
