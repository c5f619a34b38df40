package idle;

/**
 * Watches user inactivity for the session timeout.
 */
public class IdleManager {

    /** When the customer last did something, in milliseconds since the epoch. */
    private long lastInteraction = System.currentTimeMillis();

    /** Counts the inactivity from now, as after a tap. */
    public void reset() {
        lastInteraction = System.currentTimeMillis();
    }

    public long getLastInteraction() {
        return lastInteraction;
    }
}
