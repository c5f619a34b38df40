package accountsignature

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Shows the account the signature update starts from; whether more than one may be picked and
 * whether every account is listed.
 */
class AccountSelectorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var selected: AccountItem? = null
    private var multiple = false
    private var allAccounts = false

    fun setSelectedAccount(account: AccountItem) {
        selected = account
        text = "${account.type.label} ${account.accountNumber}"
    }

    fun setMultiSelect(multiSelect: Boolean) {
        multiple = multiSelect
    }

    fun setShowAllAccounts(showAllAccounts: Boolean) {
        allAccounts = showAllAccounts
    }
}
