package wealth.oet.agreements

import androidx.fragment.app.Fragment
import app.api2.ApiDelegate
import app.api3.WealthRepository
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter

/**
 * Base of the online equity trading activation presenters: the wealth calls and the flow the
 * screen was opened in.
 */
abstract class BasePresenter<V : BaseView>(
    baseRepository: ApiDelegate,
    private val wealthRepository: WealthRepository
) : AppBasePresenter<V>(), ApplyPLWithoutCCCLInputForm1Contract<V> {

    init {
        this.baseRepository = baseRepository
    }

    fun getRepository(): WealthRepository = wealthRepository

    /**
     * The entry point the flow was opened from ("entry_point_key" of the screen's intent), which
     * names the flow in analytics; empty when none was given.
     */
    fun getAnalyticsFlowName(): String = intent?.getStringExtra("entry_point_key") ?: ""

    /**
     * Ends the activation flow: the screen's activity is finished.
     */
    fun closeFlow() {
        (getView() as? Fragment)?.activity?.finish()
    }
}
