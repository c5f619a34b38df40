/*
 * Callback that hands the tapped purpose row back to its host.
 */
package transfer.purpose

import com.lorsatix.paynow_upi.ui.transfer.input.PurposeOfTransfer

interface PurposeListener {
    fun onPurposeSelected(purpose: PurposeOfTransfer)
}
