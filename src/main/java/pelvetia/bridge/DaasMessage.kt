package pelvetia.bridge

/**
 * Handler of messages the web side posts outside the callbacks the bridge knows. The bridge
 * offers none yet (getPlaceholderHandler returns null).
 */
interface DaasMessage
