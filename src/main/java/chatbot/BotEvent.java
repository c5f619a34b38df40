package chatbot;

/**
 * An event of the chat bot's conversation.
 */
public interface BotEvent {
}
