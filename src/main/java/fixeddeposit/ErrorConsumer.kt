package fixeddeposit

/**
 * A fixed-deposit account as the deposit page hands it back to lock it ("lock_with_digi_vault"):
 * the account and its placements, and whether the deposit page shows its onboarding.
 */
data class ErrorConsumer(
    val accountNumber: String?,
    val productCode: String?,
    val branchCode: String?,
    val status: String?,
    val reference: String?,
    val accountType: String?,
    val customerId: String?,
    val shouldShowOnboarding: Boolean,
    val placements: List<Placement?>
) {
    data class Placement(
        val placementNumber: String?,
        val maturityInstructionCode: String?,
        val maturityDate: String?,
        val interestRate: String?,
        val currency: String?,
        val principalAmount: String
    )
}
