package app.dashboard.home

import android.content.Intent
import android.net.Uri
import app.inject.dashboard.ReactData
import app.support.FeatureFlags2
import com.lorsatix.sg.syviro.ui.dashboard.uplift.home.HomeReactFragment

/** Opens the URL made of the configured URL prefix and the payload action. */
class ViewUrlAction : NavigationAction {
    override fun handle(reactData: ReactData, fragment: HomeReactFragment) {
        Intent(Intent.ACTION_VIEW).apply {
            // For example, prefix P and action a give "P/a". A null action is rendered as the text
            // "null".
            data = Uri.parse("${FeatureFlags2.getAppUrlScheme()}/${reactData.action}")
        }.also(fragment::startActivity)
    }
}
