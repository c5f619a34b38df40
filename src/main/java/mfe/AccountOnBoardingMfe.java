package mfe;

/**
 * The account onboarding micro-front-end's host, handed over lazily. Only its type is used (a field that
 * DashboardReactActivityInjector fills); nothing calls a member of it.
 */
public class AccountOnBoardingMfe {
}
