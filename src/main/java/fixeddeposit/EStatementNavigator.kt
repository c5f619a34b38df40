package fixeddeposit

import android.os.Bundle

/**
 * The wealth module's navigation to the customer's e-statements.
 */
class EStatementNavigator {
    fun toBundle(): Bundle = Bundle().apply { putString("NAV_BUNDLE_KEY", "NAV_TYPE_ESTATEMENT") }
}
