package app.tagging;

/**
 * One rule of the AppsFlyer event tagging config: when an Adobe event named adobeEventName is
 * tracked and its data carries filterKey, the AppsFlyer event appsFlyerEventName is sent (or, with
 * no AppsFlyer name, the product categories found under filterKey).
 */
public class EventTaggingItem {
    private String adobeEventName;
    private String filterKey;
    private String appsFlyerEventName;

    public String getAdobeEventName() {
        return adobeEventName;
    }

    public String getFilterKey() {
        return filterKey;
    }

    public String getAppsFlyerEventName() {
        return appsFlyerEventName;
    }
}
