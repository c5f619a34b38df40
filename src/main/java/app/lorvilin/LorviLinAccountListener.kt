/*
 * Callback through which the account adapter reports the tapped account.
 */
package app.lorvilin

import com.lorsatix.paynow_lorvilin.ui.transfer.input.LorviLinAccount

interface LorviLinAccountListener {
    fun onAccountSelected(account: LorviLinAccount)
}
