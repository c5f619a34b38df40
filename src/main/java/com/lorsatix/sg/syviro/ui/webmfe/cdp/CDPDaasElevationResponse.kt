/*
 * Response type that adds nothing and inherits everything from BaseResponse.
 */
package com.lorsatix.sg.syviro.ui.webmfe.cdp

import com.lorsatix.android.framework.data.network.BaseResponse

class CDPDaasElevationResponse : BaseResponse() {
}
