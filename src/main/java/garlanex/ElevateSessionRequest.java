package garlanex;

/**
 * Asks to elevate the chat session to the customer's logged-in session.
 */
public class ElevateSessionRequest {
}
