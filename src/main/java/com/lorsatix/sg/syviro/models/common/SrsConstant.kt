/*
 * Compile-time string constants that name the SRS account-opening transactions and the
 * verification service ID.
 */
package com.lorsatix.sg.syviro.models.common

object SrsConstant {
    const val INITIATE_SRS_ACCOUNT = "InitiateSRSAccountOpeningTxn"
    const val SELECT_SRS_PRODUCT = "SelectSRSProductForAccountOpeningTxn"
    const val SERVICE_ID_SRS_ACCOUNT_VERIFY = "ValidateSRSAccountOpeningTxn"
}
