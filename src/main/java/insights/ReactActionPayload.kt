package insights

/**
 * The payload an insights action carries from the React page, serialized under "actionPayload".
 */
class ReactActionPayload
