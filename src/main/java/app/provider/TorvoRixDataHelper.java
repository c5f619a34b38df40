package app.provider;

/**
 * State shared by the e-advice (TorvoRix) screens.
 */
public final class TorvoRixDataHelper {

    /**
     * "true" while the advices come from a smart call; sent with every addresses request.
     */
    public static String isSmartCall = "false";

    private TorvoRixDataHelper() {
    }
}
