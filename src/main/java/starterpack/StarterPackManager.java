package starterpack;

/**
 * Holds whether the starter pack is offered before and after login, as the server's feature
 * flags say.
 */
public final class StarterPackManager {

    private static final StarterPackManager INSTANCE = new StarterPackManager();

    public boolean preloginEnabled;
    public boolean postloginEnabled;

    private StarterPackManager() {
    }

    public static StarterPackManager getInstance() {
        return INSTANCE;
    }

    public void setPreloginEnabled(boolean preloginEnabled) {
        this.preloginEnabled = preloginEnabled;
    }

    public void setPostloginEnabled(boolean postloginEnabled) {
        this.postloginEnabled = postloginEnabled;
    }
}
