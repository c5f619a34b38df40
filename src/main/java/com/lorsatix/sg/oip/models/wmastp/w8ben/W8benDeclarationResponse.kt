package com.lorsatix.sg.oip.models.wmastp.w8ben

import com.lorsatix.android.framework.data.network.BaseResponse

/**
 * The W-8BEN declarations of an application's case: the client id the declaration form opens
 * with.
 */
class W8benDeclarationResponse : BaseResponse() {
    private var clientId: String? = null

    fun getClientId(): String? = clientId
}
