package particulars;

/**
 * Keeps the deep link data handed to the update-particulars flow until it reads it.
 */
public final class AnalyticsContext {

    public static final AnalyticsContext INSTANCE = new AnalyticsContext();

    public String deeplinkData;

    private AnalyticsContext() {
    }

    public void setDeeplinkData(String deeplinkData) {
        this.deeplinkData = deeplinkData;
    }

    public String getDeeplinkData() {
        return deeplinkData;
    }
}
