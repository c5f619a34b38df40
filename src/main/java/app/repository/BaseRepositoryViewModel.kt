/*
 * Presenter that only sets the inherited baseRepository to the given ApiDelegate. It is also a
 * ReactEventListener.
 */
package app.repository

import app.api2.ApiDelegate
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter
import app.contract.ReactEventListener

class BaseRepositoryViewModel(baseRepository: ApiDelegate) : AppBasePresenter<Any>(),
    ReactEventListener {
    init {
        this.baseRepository = baseRepository
    }
}
