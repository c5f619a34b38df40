package reactbridge;

/**
 * Receives the analytics events a React page sends to the app: page views as the page's JSON, and
 * plain events by name.
 */
public abstract class ReactEventHandler {

    public abstract void handlePageEvent(String value);

    public abstract void handleEvent(String eventName);
}
