package daas.bridge

import callbacks.DaasCallback

/**
 * Holds the running DAAS session; there is none until a session is opened.
 */
class DaasSessionHolder private constructor() {

    /** Receives the session's events; null until the app registers one. */
    var callback: DaasCallback? = null

    companion object {
        private var instance: DaasSessionHolder? = null

        /** The running session, or null when no DAAS session is open. */
        @JvmStatic
        fun getInstance(): DaasSessionHolder? = instance
    }
}
