package topup

/**
 * Told of the top-up page's result: a top-up made, the scheduled transfers asked for, the page
 * closed, or a second factor needed (with the page's payload).
 */
interface MetaData {
    fun onTopUpSuccess()
    fun onViewScheduled()
    fun onCloseRequested()
    fun onRequireEapi2FA(payload: String?)
}
