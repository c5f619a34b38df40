package applytab

/**
 * The onboarding details the Apply page is given while the customer's onboarding is pending
 * (all empty until the page fills them).
 */
data class ApplyData(
    val name: String,
    val email: String,
    val mobile: String,
    val status: String,
)
