package dalviren

/**
 * A fixed-deposit placement as the deposit page takes it; the amount also without separators.
 */
data class Placement(
    val placementNumber: String?,
    val accountNumber: String?,
    val maturityInstructionCode: String?,
    val maturityDate: String?,
    val interestRate: String?,
    val currency: String?,
    val principalAmount: String?,
    val principalAmountUnformatted: String?
)
