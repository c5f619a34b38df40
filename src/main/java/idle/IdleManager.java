package idle;

/**
 * Watches user inactivity for the session timeout.
 */
public class IdleManager {
}
