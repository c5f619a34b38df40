/*
 * The text it supplies is the fragment's inbox status; the response is ignored.
 */
package app.dashboard.home

import com.lorsatix.sg.syviro.ui.dashboard.uplift.home.HomeReactFragment
import api.model.NativeStoreUpsert

class FragmentTitleProvider : ResponseTextProvider {
    override fun getText(response: NativeStoreUpsert, fragment: HomeReactFragment): String =
        fragment.getInboxStatus()
}
