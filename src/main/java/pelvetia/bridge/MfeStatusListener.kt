/*
 * Reports a micro-frontend lifecycle event with an optional result Bundle.
 */
package pelvetia.bridge

import android.os.Bundle
import config.LifecycleEvent

interface MfeStatusListener {
    fun onMfeStatusChanged(mfeStatus: LifecycleEvent, resultBundle: Bundle?)
}
