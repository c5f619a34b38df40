/*
 * Uses ErrorConsumer's error handling unchanged, and can only be constructed inside this module.
 */
package app.deeplink5

import com.lorsatix.android.framework.data.network.rx.ErrorConsumer
import com.lorsatix.android.framework.ui.common.BaseActivity2

class DefaultSubscriber internal constructor(activity: BaseActivity2?) : ErrorConsumer(activity)
