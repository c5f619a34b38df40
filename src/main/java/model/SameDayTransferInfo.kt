package model

/**
 * Whether money sent in destinationCcy arrives the same day.
 */
class SameDayTransferInfo(val destinationCcy: String, val sameDay: Boolean)
