package app.features

/**
 * App-wide switches read by the network layer. [flags] turns on the fixed request headers of
 * the API config source; it is off unless something turns it on.
 */
object AppFeatureFlags {

    @JvmField
    val flags = Flag()

    class Flag {
        @Volatile
        var isEnabled: Boolean = false
    }
}
