/*
 * Presenter contract that adds an elevation check to the base view presenter.
 */
package app.melvavo.elevation

import com.lorsatix.sg.syviro.ui.base.AppBaseView

interface MelvaVoElevationPresenter<V : MelvaVoElevationView> : AppBaseView<V> {

    fun checkElevation ()

}
