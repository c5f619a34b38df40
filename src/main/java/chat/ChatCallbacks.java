package chat;

/**
 * Marks a presenter that takes part in the chat banking flows.
 */
public interface ChatCallbacks {
}
