package app.di;

/**
 * What the research screens need from the app that hosts them: the signed-in user's segment, which
 * their page names carry, and the app's own handling of a result that comes back to a research
 * screen.
 */
public interface ApplyPLWithoutCCCLInputForm1Contract {

    /**
     * @return the user's customer segment, as the host knows it
     */
    String getUserSegment();

    /**
     * Called when a screen started from a research screen returns.
     */
    void handleActivityResult();
}
