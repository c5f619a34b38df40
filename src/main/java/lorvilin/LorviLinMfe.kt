package lorvilin

import com.lorsatix.sg.syviro.MBApplication

/**
 * The LorviLin (overseas PayNow) module's switch: its newer screens (the submitted title, the
 * creation time, the details toggle) show when the app's settings enable the module.
 */
class LorviLinMfe {

    fun isEnabled(): Boolean = "true".equals(MBApplication.getSettings()["isLorviLinEnabled"]?.toString(), ignoreCase = true)
}
