package status

/**
 * The application statuses of a wealth management account, as the account status service names
 * them.
 */
enum class AccountStatus(private val accountStatus: String) {
    Eligible("Eligible");

    fun getAccountStatus(): String = accountStatus
}
