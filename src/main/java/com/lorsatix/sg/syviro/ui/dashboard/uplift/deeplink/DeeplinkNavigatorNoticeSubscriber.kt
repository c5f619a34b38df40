/*
 * Error consumer bound to the given view that adds no behaviour to ErrorConsumer.
 */
package com.lorsatix.sg.syviro.ui.dashboard.uplift.deeplink

import com.lorsatix.android.framework.data.network.rx.ErrorConsumer
import com.lorsatix.android.framework.ui.common.MvpView

class DeeplinkNavigatorNoticeSubscriber(view: MvpView) : ErrorConsumer(view)
