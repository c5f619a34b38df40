/*
 * View contract with a single callback for finished elevation.
 */
package app.melvavo.elevation

import com.lorsatix.sg.syviro.ui.base.AppView

interface MelvaVoElevationView : AppView {
    fun onElevationComplete()
}
