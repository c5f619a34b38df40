package app.onboarding.appsflyer;

/**
 * Receives the AppsFlyer events of the onboarding flow; a subclass decides where each one is
 * logged.
 */
public abstract class VBOnboardingAppsflyerHandler {

    public abstract void logEvent(String eventName);
}
