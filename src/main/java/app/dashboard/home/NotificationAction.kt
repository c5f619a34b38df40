/*
 * Handles the notification function from the home screen by forwarding a fixed summary identifier
 * to the fragment's toolbar-click listener.
 */
package app.dashboard.home

import app.inject.dashboard.ReactData
import com.lorsatix.sg.syviro.ui.dashboard.uplift.home.HomeReactFragment

class NotificationAction : ReactFunctionHandler{
    override fun matches(
        functionName: String?,
        action: String?
    ): Boolean {
        // Only the function name is compared; action is ignored.
        return functionName =="notification"
    }

    override fun execute(
        reactData: ReactData,
        fragment: HomeReactFragment
    ) {
        fragment.mOnToolbarItemsClicklistenr.onGenericButtonClicked("login:home:summary")
    }

}
