package core;

/**
 * A planner screen that hears when a message the planner showed is dismissed.
 */
public interface SailorWebViewListener {
    void onMessageDismissed(String message);
}
