/*
 * The callback type stored in KonyDataRegistry. Every implementation must supply handleResponse,
 * while onResponseReceived does nothing unless it is overridden.
 */
package app.dashboard.home

import com.lorsatix.sg.syviro.ui.dashboard.uplift.home.HomeReactFragment
import api.model.NativeStoreUpsert

interface ReactResponseCallback {

    // No-op unless an implementation needs it
    fun onResponseReceived(response: NativeStoreUpsert) {
    }

    fun handleResponse(response: NativeStoreUpsert, fragment: HomeReactFragment)
}
