package app.navargs

import android.os.Bundle
import kotlin.reflect.KClass

/**
 * An implementation of [Lazy] that reads [Args] from the bundle given by [argumentProducer]
 * through the static `fromBundle` method of [navArgsClass], and caches the result.
 */
class NavArgsLazy<Args : NavArgs>(
    private val navArgsClass: KClass<Args>,
    private val argumentProducer: () -> Bundle
) : Lazy<Args> {
    /**
     * Null means the args have not been read yet. There is no locking, so two threads reading at
     * once may each call fromBundle.
     */
    private var cachedArgs: Args? = null

    override val value: Args
        get() {
            // A local copy lets the null check and the return use one value, even if cachedArgs
            // changes in between.
            var args = cachedArgs
            if (args == null) {
                val arguments = argumentProducer()
                // The lookup is cached per args class, so each class pays for reflection once.
                // getMethod throws NoSuchMethodException if the class has no public
                // fromBundle(Bundle).
                val method = NavArgsCache.methodCache.get(navArgsClass)
                    ?: navArgsClass.java.getMethod("fromBundle", *NavArgsCache.bundleParamTypes).also { method ->
                        NavArgsCache.methodCache.put(navArgsClass, method)
                    }
                // The receiver is null because fromBundle is static. The unchecked cast assumes
                // fromBundle returns Args.
                @Suppress("UNCHECKED_CAST")
                args = method.invoke(null, arguments) as Args
                cachedArgs = args
            }
            return args
        }

    /**
     * This stays false until value has been read successfully once.
     */
    override fun isInitialized() = cachedArgs != null
}
