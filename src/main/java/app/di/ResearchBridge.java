package app.di;

/**
 * The research screens' link to the app that hosts them. It passes each call on to the host
 * contract it was built with (see {@link ModelFactory}).
 */
public class ResearchBridge {

    private final ApplyPLWithoutCCCLInputForm1Contract host;

    public ResearchBridge(ApplyPLWithoutCCCLInputForm1Contract host) {
        this.host = host;
    }

    /**
     * @return the user's segment as the host gives it
     */
    public String getUserSegment() {
        return host.getUserSegment();
    }

    /**
     * Lets the host handle a result that came back to a research screen.
     */
    public void handleActivityResult() {
        host.handleActivityResult();
    }
}
