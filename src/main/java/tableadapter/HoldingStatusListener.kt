package tableadapter

/** Told when a holding opened from the table turns out to be closed. */
interface HoldingStatusListener {
    fun onHoldingClosed(holdingExist: Boolean)
}
