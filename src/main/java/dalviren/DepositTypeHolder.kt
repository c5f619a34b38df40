package dalviren

import com.lorsatix.sg.syviro.ui.dashboard.dalviren.DepositType

/**
 * The start data of a deposit page: the type of deposit it opens on.
 */
interface DepositTypeHolder {
    val depositType: DepositType?
}
