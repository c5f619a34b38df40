package shared

import com.lorsatix.sg.syviro.MBApplication

/**
 * The PayNow to India (UPI) module's switch: its newer screens (the creation time) show when the
 * app's settings enable the module.
 */
class BeBetterWebViewPresenter {

    fun isEnabled(): Boolean = "true".equals(MBApplication.getSettings()["isUpiEnabled"]?.toString(), ignoreCase = true)
}
