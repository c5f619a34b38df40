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

    /** True once the investments answer has been mapped. */
    fun isLoaded(): Boolean = mappedAccounts.isNotEmpty()

    /** True when the list holds a CPF investment account. */
    fun containsCpf(accounts: List<AccountDetails>): Boolean =
        accounts.any { "CPF_INVESTMENT".equals(it.productType, ignoreCase = true) }

    /** Keeps an account of the investments answer among the mapped ones. */
    fun toAccountDetails(account: AccountDetails): AccountDetails =
        account.also { mappedAccounts.addIfAbsent(it) }

    /**
     * On when the app's "isCpfInvestmentMappingEnabled" flag is.
     */
    fun isEnabled(): Boolean = FeatureFlagProvider().isFeatureEnabled("isCpfInvestmentMappingEnabled")
}
