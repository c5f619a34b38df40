package chat

/**
 * One piece of a chat message (text, card, ...), read by Gson from the message's content list.
 * T is the type of what the piece carries.
 */
class MessageContent<T>
