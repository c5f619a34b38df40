/*
 * Lifecycle hooks that the bridge stores for the host; each defaults to empty.
 */
package pelvetia.bridge

interface LifecycleListener {
    fun onCreate() {}
    fun onStart() {}
    fun onResume() {}
    fun onStop() {}
    fun onDestroy() {}
}
