package com.lorsatix.sg.syviro.ui.dashboard.bebetter

/**
 * What a share from the BeBetter screen shares: a payment's digital receipt or the customer's
 * GiveBetter contribution.
 */
enum class ShareOnSocialMediaType {
    SHARE_DIGITAL_RECEIPT,
    SHARE_CONTRIBUTION
}
