package dalviren

import com.lorsatix.sg.syviro.ui.dashboard.dalviren.DepositType
import daas.DaasInvocationListener

/**
 * Invocation listener that exposes a deposit type and whether opening an account is allowed.
 */
public abstract class DepositAwareListener: DaasInvocationListener() {
    /**
     * By default there is no deposit type and opening an account is allowed; subclasses override
     * these.
     */
    open val depositType : DepositType?
        get() = null

    open val isOpenAccountAllowed : Boolean
        get() = true
}
