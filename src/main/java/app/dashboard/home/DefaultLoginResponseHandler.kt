/*
 * Both build paths simply parse the upsert with the shared parser, with no extra account handling,
 * and the fragment argument is ignored.
 */
package app.dashboard.home

import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse
import com.lorsatix.sg.syviro.ui.dashboard.uplift.home.HomeReactFragment
import api.model.NativeStoreUpsert

class DefaultLoginResponseHandler : BaseLoginResponseHandler() {
    override fun buildLoginResponse(response: NativeStoreUpsert): LoginResponse =
        parseLoginResponse(response)

    override fun buildFragmentLoginResponse(
        response: NativeStoreUpsert,
        fragment: HomeReactFragment,
    ): LoginResponse = parseLoginResponse(response)
}
