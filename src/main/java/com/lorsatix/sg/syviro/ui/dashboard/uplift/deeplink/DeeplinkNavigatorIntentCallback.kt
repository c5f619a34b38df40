/*
 * Starts the intent it holds once the user has dealt with the general notices. If a notice is
 * selected, its service-down extras are first added to that same intent object. If the notices are
 * dismissed, the intent starts unchanged.
 */
package com.lorsatix.sg.syviro.ui.dashboard.uplift.deeplink

import android.content.Intent
import com.lorsatix.sg.syviro.models.prelogin.model.FilteredGeneralNoticesItem
import com.lorsatix.sg.syviro.ui.base.GeneralNoticesCallback
import app.notice.NoticeHelper

class DeeplinkNavigatorIntentCallback(private val intent: Intent, private val navigator: DeeplinkNavigator) : GeneralNoticesCallback {
    override fun onNoticeSelected(filteredGeneralNoticesItem: FilteredGeneralNoticesItem) {
        NoticeHelper.putServiceDownExtras(filteredGeneralNoticesItem, intent)
        navigator.context().startActivity(intent)
    }

    override fun onNoticesDismissed() {
        navigator.context().startActivity(intent)
    }
}
