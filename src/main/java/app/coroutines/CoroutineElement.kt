package app.coroutines

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * A coroutine context element; every instance is found under the one shared [KEY].
 */
class CoroutineElement : AbstractCoroutineContextElement(KEY) {
    companion object {
        @JvmField
        val KEY: CoroutineContext.Key<CoroutineElement> = object : CoroutineContext.Key<CoroutineElement> {}
    }
}
