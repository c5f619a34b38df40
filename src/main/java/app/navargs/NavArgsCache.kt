/*
 * Shares the fromBundle parameter types and a per-class Method cache used by NavArgsLazy.
 */
package app.navargs

import android.os.Bundle
import java.lang.reflect.Method
import kotlin.reflect.KClass

internal object NavArgsCache {
    val bundleParamTypes = arrayOf(Bundle::class.java)
    val methodCache =
        androidx.collection.ArrayMap<KClass<out NavArgs>, Method>()
}
