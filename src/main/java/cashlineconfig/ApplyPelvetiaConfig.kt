package cashlineconfig

import com.lorsatix.sg.syviro.models.dashboard.base.models.AccountDetails
import com.lorsatix.sg.syviro.models.dashboard.base.models.Accounts

/**
 * The accounts the cash line (Pelvetia) application page is given: the customer's deposit
 * accounts.
 */
class ApplyPelvetiaConfig(deposits: List<AccountDetails>?) : Accounts() {
    init {
        setDeposits(deposits)
    }
}
