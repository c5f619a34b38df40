/*
 * Response type that adds nothing of its own to the inherited BaseResponse.
 */
package com.lorsatix.sg.syviro.ui.dashboard.paytransfer.topup.daas

import com.lorsatix.android.framework.data.network.BaseResponse

class TopUpElevationResponse : BaseResponse()
