package dalviren

import com.lorsatix.sg.syviro.ui.dashboard.dalviren.DepositType

/**
 * A fixed-deposit account with its placements, as the deposit page opens on it.
 */
data class EsbParams(
    val productCode: String?,
    val branchCode: String?,
    val accountNumber: String?,
    val status: String?,
    val reference: String?,
    val accountType: String?,
    val customerId: String?,
    val placements: List<Placement>,
    override val depositType: DepositType? = DepositType.FD
) : DepositTypeHolder
