package app.deeplink6

import com.lorsatix.sg.syviro.models.dashboard.base.models.AccountDetails

/**
 * The customer's investment accounts of one product type, as the financial overview answers them.
 */
class AccountsResponse(val data: Data?) {
    class Data(val accounts: List<AccountDetails>?)
}
