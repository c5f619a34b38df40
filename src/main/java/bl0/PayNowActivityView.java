package bl0;

/**
 * Marks the activity that hosts the PayNow screens.
 */
public interface PayNowActivityView {
}
