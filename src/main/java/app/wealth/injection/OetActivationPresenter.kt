/*
 * Defines what the OET activation view can ask of its presenter. Setters store the activation
 * status result and the account sysgen id, and getters supply the screen's text and image. The
 * handlers take the tapped CTA text plus a logging callback, which receives an event name and a
 * button name.
 */
package app.wealth.injection

import android.content.Context
import com.lorsatix.sg.solvaza.models.oet.activation.legacycustomer.activationstatus.ActivationStatusResult
import com.lorsatix.sg.solvaza.oetactivation.accountmanagement.enums.OetActivationStatus
import wealth.oet.agreements.ApplyPLWithoutCCCLInputForm1Contract

/**
 * Presenter interface for OET Activation view.
 */
interface OetActivationPresenter<V : OetActivationView> : ApplyPLWithoutCCCLInputForm1Contract<V> {
    fun handleCtaClick(ctaTxt: String, logBtnEvent: (String, String) -> Unit)
    fun getSecondaryButtonText(): String
    fun setAccountSysgenId(sysgenId: String?)
    fun getPrimaryButtonText(): String
    fun handleActivationStatus(
        oetActivationStatus: OetActivationStatus,
        logEvent: (String, String) -> Unit
    )

    /**
     * Call this before the text and image getters, because they read their values from this
     * result.
     */
    fun setActivationStatusResult(activationStatusResult: ActivationStatusResult)
    fun getHeader(): String
    fun openAppBridge(context: Context)
    fun getDescriptionHyperLink(): String?
    fun getDescription(): String
    fun getImage(): String
    fun handleContactRmClick(ctaTxt: String, logBtnEvent: (String, String) -> Unit)
}
