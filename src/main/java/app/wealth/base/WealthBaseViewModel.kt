/*
 * A presenter that stores the shared ApiDelegate in the inherited baseRepository and keeps a
 * WealthRepository. Both are set in init, so wealthRepository is initialized once construction
 * finishes.
 */
package app.wealth.base

import app.api2.ApiDelegate
import app.api3.WealthRepository
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter

class WealthBaseViewModel(baseRepository: ApiDelegate, baseWealthRepository: WealthRepository) : AppBasePresenter<Any?>(),
    WealthContract<Any?> {
    lateinit var wealthRepository: WealthRepository

    init {
        this.baseRepository = baseRepository
        this.wealthRepository = baseWealthRepository
    }
}
