package wealth.oet.agreements

import com.lorsatix.sg.syviro.ui.base.AppView

/**
 * A screen of the online equity trading activation, driven by its presenter.
 */
interface BaseView : AppView
