/*
 * Returns the shared CoroutineElement.KEY for any element; the argument is never read, so even
 * null yields the same key.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

public final class CoroutineKeys {
    @NotNull
    public static CoroutineContext.Key<?> key(CoroutineElement $this$key) {
        return CoroutineElement.KEY;
    }
}
