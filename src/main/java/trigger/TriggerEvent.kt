package trigger

/**
 * An account the PayNow page reports as used last; the account store keeps it and tells the page.
 */
data class TriggerEvent(val accountNumber: String)
