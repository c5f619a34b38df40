/*
 * The contract that turns a NativeStoreUpsert response and the host fragment into a non-null
 * String.
 */
package app.dashboard.home

import com.lorsatix.sg.syviro.ui.dashboard.uplift.home.HomeReactFragment
import api.model.NativeStoreUpsert

interface ResponseTextProvider {
    fun getText(response: NativeStoreUpsert, fragment: HomeReactFragment): String
}
