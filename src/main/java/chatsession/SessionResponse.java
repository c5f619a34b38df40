package chatsession;

/**
 * The chat session read from the session URL before a conversation starts.
 */
public class SessionResponse {
}
