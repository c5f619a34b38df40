package bridge

/**
 * What the host app does when the customer puts off opening a wealth management account.
 */
interface CustomerInfo {
    fun onDoItLater()
}
