package pelvetia.bridge

/**
 * Listener slot the bridge reserves for a later web journey. The bridge offers none yet
 * (getPlaceholderListener returns null).
 */
interface ApplyPLWithoutCCCLInputForm1PresenterFactory
