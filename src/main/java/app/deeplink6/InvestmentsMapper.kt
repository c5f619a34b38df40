/*
 * Converts an AccountsResponse into a list of AccountDetails, one per account, and yields an empty
 * list when data or accounts is null.
 */
package app.deeplink6

import com.lorsatix.sg.syviro.models.dashboard.base.models.AccountDetails

object InvestmentsMapper : (AccountsResponse) -> List<AccountDetails> {
    override fun invoke(response: AccountsResponse): List<AccountDetails> {
        val accounts = response.data?.accounts.orEmpty()
        return accounts.map {
            AccountMapper.toAccountDetails(it)
        }
    }
}
