package chat

/**
 * A reply the user can send with one tap, read by Gson from the last message's quick replies.
 */
class QuickReply
