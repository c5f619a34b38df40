package wealth.oet.agreements

import com.lorsatix.sg.syviro.ui.base.AppBaseView

/**
 * Presenter side of an online equity trading activation screen.
 */
interface ApplyPLWithoutCCCLInputForm1Contract<V : BaseView> : AppBaseView<V>
