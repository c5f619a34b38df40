/*
 * Interface whose single method returns a non-null g_2 from getAnnotations.
 */
package ik1;

import org.jetbrains.annotations.NotNull;

public interface a_2 {
    @NotNull
    g_2 getAnnotations();
}
