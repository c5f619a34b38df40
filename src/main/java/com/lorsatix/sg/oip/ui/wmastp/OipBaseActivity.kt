package com.lorsatix.sg.oip.ui.wmastp

import android.os.Bundle
import app.session3.SessionTimeoutViewModel
import com.lorsatix.android.framework.data.network.BaseResponse
import com.lorsatix.sg.syviro.R
import org.lorsatix.android.mvvm.baseframework.ui.BaseActivity
import orientation.ActivityOrientation

/**
 * Base of the wealth management account application's screens: each slides in the way its
 * [getOrientation] says, and a server response's error goes to its [onError].
 */
abstract class OipBaseActivity<V : SessionTimeoutViewModel> : BaseActivity<V>() {

    /**
     * How this screen slides in.
     */
    abstract fun getOrientation(): ActivityOrientation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (getOrientation() == ActivityOrientation.HORIZONTAL) {
            overridePendingTransition(R.anim.slide_in_from_rigth, R.anim.slide_out_to_left)
        } else {
            overridePendingTransition(R.anim.slideup, R.anim.no_anim)
        }
    }

    override fun showResponseError(response: BaseResponse) {
        onError(response)
    }

    /**
     * A server response's error; by default it is reported (see [reportStatusError]).
     */
    open fun onError(baseResponse: BaseResponse) {
        reportStatusError(baseResponse)
    }

    /**
     * Reports a server response's error status; by default its message is shown (see
     * [handleResponse]).
     */
    open fun reportStatusError(baseResponse: BaseResponse) {
        handleResponse(baseResponse)
    }
}
