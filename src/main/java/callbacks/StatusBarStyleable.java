package callbacks;

/**
 * A screen that styles the status bar over it.
 */
public interface StatusBarStyleable {
    void applyStatusBarStyle();
}
