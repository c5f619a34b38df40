package app.prelogin;

/**
 * The pre-login utility of the app's presenters (AppBasePresenter.preLoginUtility): the checks
 * around the pre-login token and the peek-balance calls made before the user logs in.
 */
public class PeekBalanceHelper {
}
