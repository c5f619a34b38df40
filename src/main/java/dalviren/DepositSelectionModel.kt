package dalviren

import com.lorsatix.sg.syviro.ui.dashboard.dalviren.DepositType

/**
 * The one-page deposit flow's start data: the product codes and signal positions of the accounts
 * it may choose from.
 */
data class DepositSelectionModel(
    override val depositType: DepositType? = DepositType.ONE_PAGE_FLOW,
    val prodCodeSet: HashSet<String>? = null,
    val positionSet: HashSet<String>? = null
) : DepositTypeHolder
