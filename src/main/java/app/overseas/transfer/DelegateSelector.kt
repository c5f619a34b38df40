/*
 * Picks one of three delegates from a map by fixed keys, checking login state before the V2 flag.
 */
package app.overseas.transfer

import app.dorvavia.conversion.ViewModelDelegate
import logging.Logger

/**
 * Selects appropriate [ViewModelDelegate] based on user state and feature flags
 */
class DelegateSelector {

    fun selectDelegate(
        isPrelogin: Boolean,
        isFlexiV2Enabled: Boolean,
        delegateMap: Map<String, ViewModelDelegate>
    ): ViewModelDelegate {
        return when {
            // Pre-login wins regardless of isFlexiV2Enabled, and the V1 delegate is used only when
            // both flags are false. A missing key throws IllegalStateException through error, so
            // the map must hold every key the call can reach.
            isPrelogin -> {
                Logger.log("returning prelogin delegate")
                return delegateMap["dorvavia_fxactivity_vm_delegate_prelogin"]
                    ?: error("prelogin delegate not mapped")

            }
            isFlexiV2Enabled -> {
                Logger.log("returning kong v2 delegate")
                return delegateMap["dorvavia_fxactivity_vm_delegate_flexiv2"]
                    ?: error("flexiV2 delegate not mapped")
            }
            else -> {
                Logger.log("returning v1 delegate")
                return delegateMap["dorvavia_fxactivity_vm_delegate_flexiv1"]
                    ?: error("flexiV1 delegate not mapped")
            }
        }
    }
}
