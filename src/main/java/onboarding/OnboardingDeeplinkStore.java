package onboarding;

/**
 * Keeps the MyInfo reply link that arrived by deep link until onboarding reads it.
 */
public final class OnboardingDeeplinkStore {

    private static final OnboardingDeeplinkStore INSTANCE = new OnboardingDeeplinkStore();

    public String myInfoUrl;

    private OnboardingDeeplinkStore() {
    }

    public static OnboardingDeeplinkStore getInstance() {
        return INSTANCE;
    }

    public void setMyInfoUrl(String myInfoUrl) {
        this.myInfoUrl = myInfoUrl;
    }

    public String getMyInfoUrl() {
        return myInfoUrl;
    }
}
