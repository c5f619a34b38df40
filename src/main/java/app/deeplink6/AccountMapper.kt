package app.deeplink6

import com.lorsatix.sg.syviro.models.dashboard.base.models.AccountDetails
import flags.FeatureFlagProvider
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The CPF investment accounts mapped from the investments answer, which the uplift dashboard adds
 * to the customer's CPF/SRS list.
 */
object AccountMapper {

    private val mappedAccounts = CopyOnWriteArrayList<AccountDetails>()

    /**
     * The accounts mapped so far; empty until the investments answer has been mapped.
     */
    fun getMappedAccounts(): List<AccountDetails> = mappedAccounts

    /**
     * True when the list already holds every mapped account (matched by account number).
     */
    fun hasMapping(accounts: List<AccountDetails>?): Boolean {
        if (accounts == null || mappedAccounts.isEmpty()) return false
        val numbers = accounts.map { it.unformattedAccNum }.toSet()
        return mappedAccounts.all { it.unformattedAccNum in numbers }
    }

    /**
     * On when the app's "isCpfInvestmentMappingEnabled" flag is.
     */
    fun isEnabled(): Boolean = FeatureFlagProvider().isFeatureEnabled("isCpfInvestmentMappingEnabled")
}
