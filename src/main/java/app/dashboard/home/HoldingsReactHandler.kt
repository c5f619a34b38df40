/*
 * Opens portfolio details on the holdings view. It marks an active "holdings" FormItem as the
 * fragment's selection before asking the HomePresenter to load the details.
 */
package app.dashboard.home

import com.lorsatix.sg.syviro.ui.dashboard.uplift.home.HomeReactFragment
import homepresenter.HomePresenter
import app.model4.FormItem
import app.inject.dashboard.ReactData

class HoldingsReactHandler : NavigationAction {
    override fun handle(reactData: ReactData, fragment: HomeReactFragment) {
        val selectedPortfolioModel = FormItem().apply {
            isActive = true
            text = "holdings"
        }
        fragment.setSelectedPortfolioDetailsModel(selectedPortfolioModel)
        (fragment.presenter as HomePresenter<*>).loadPortfolioDetails(fragment.requireContext())
    }
}
