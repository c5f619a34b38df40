/*
 * Gives the onboarding flow its settings and callbacks on top of the shared DaaS callback base. It
 * builds the brand-specific landing URL and a default NtcModel, and returns fixed feature flags.
 * It handles the close, login and stop-loading actions and shows a confirmation dialog on back
 * press. Any other action, including a null one, goes to the base handler.
 */
package app.ntc.daas

import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import app.banking.util.BankingUtils
import app.daas.DaasCallbackHandler
import app.model3.CallToAction
import app.model3.NavigationAction
import app.support.AlertDialogs
import com.lorsatix.javaui.test.ActivityHelper
import com.lorsatix.sg.solvaza.SolvaZaProvider
import com.google.gson.reflect.TypeToken
import daas.bridge.DaasClient
import res.StringRes

class OnboardingDaasHandler(iwProvider: SolvaZaProvider) : DaasCallbackHandler<NavigationAction>(iwProvider) {
    override fun returnReactPath(): String {
        return ""
    }

    override fun constructReactLandingPageUrl(): String {
        var brand = ActivityHelper.getBankTheme()
        // treasure and solvaza brands share the treasures landing page
        if (brand == "treasure" || brand == "solvaza") {
            brand = "treasures"
        }
        // Example: brand "solvaza" gives baseUrl?brand=treasures, plus &frExit=true when the
        // deep-link flag is set.
        return if (BankingUtils.isDeepLinkBooleanTrue()) iwProvider.baseUrl + "?" + "brand" + "=" + Uri.encode(brand) + "&frExit=true"
        else iwProvider.baseUrl + "?" + "brand" + "=" + Uri.encode(brand)
    }

    public override fun constructReactModel(): NtcModel {
        return NtcModel()
    }

    override fun isFeatureEnabled(): Boolean {
        return true;
    }

    override fun shouldShowDebugToastForAnyException(): Boolean {
        return true
    }

    override fun is2FARequiredToStart(): Boolean {
        return false
    }

    override fun shouldCallInitWebView(): Boolean {
        return true
    }

    override fun handleCtaActions(daas: DaasClient, launcherActivityContext: Context?, cta: CallToAction<NavigationAction>?) {
        // A null cta makes the action null. That matches no branch, so it falls through to the
        // base handler.
        when (cta?.action) {
            "CLOSE_ACTION" -> {
                daas.core.close()
                return
            }
            "GO_TO_LOGIN" -> {
                // The listener is told before the client closes. If the listener is null, the safe
                // call skips it and the close still runs.
                daasInvocationListener?.callbackWithAction()
                daas.core.close()
                return
            }
            "STOP_LOADING" -> {
                daas.core.stopLoading()
                return
            }
        }
        super.handleCtaActions(daas, launcherActivityContext, cta)
    }

    override fun getCtaTypeToken(): TypeToken<CallToAction<NavigationAction>> {
        // The anonymous subclass keeps the full generic type at runtime. This lets Gson parse
        // CallToAction<NavigationAction> and not a raw type.
        return object : TypeToken<CallToAction<NavigationAction>>() {}
    }

    public override fun handleOnBackpressed(daas: DaasClient) {
        // Cancel only dismisses the dialog. Exit dismisses it and then closes the client. All
        // texts come from the activity's base context.
        AlertDialogs.showTwoChoiceAlert(
            daas.core.activity.baseContext.getString(StringRes.on_backpressed_pop_up_body),
            daas.core.activity.baseContext.getString(StringRes.on_backpressed_pop_up_title),
            daas.core.activity.baseContext.getString(StringRes.on_backpressed_pop_up_button_cancel),
            { dialog: DialogInterface, _: Int -> dialog.dismiss() },
            daas.core.activity.baseContext.getString(StringRes.on_backpressed_pop_up_button_exit),
            { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                daas.core.close()
            }, daas.core.activity)
    }
}
