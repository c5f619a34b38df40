/*
 * Starts the chat bot activity from the home fragment and ignores the page's data.
 */
package app.dashboard.home

import app.inject.dashboard.ReactData
import com.lorsatix.sg.syviro.ui.dashboard.helpandsupport.ChatBotHolderActivity
import com.lorsatix.sg.syviro.ui.dashboard.uplift.home.HomeReactFragment

/**
 * Opens help and support (the help portal's chat).
 */
class HelpAndSupportHandler : NavigationAction {
    override fun handle(reactData: ReactData, fragment: HomeReactFragment) {
        // requireContext throws if the fragment is not attached.
        fragment.startActivity(ChatBotHolderActivity.createIntent(fragment.requireContext()))
    }
}
