package app.rate.bounds;

import kotlin.reflect.jvm.internal.impl.name.FqName;
import org.jetbrains.annotations.NotNull;

/**
 * Holds the fully qualified name of java.lang.Class.
 */
public final class JavaClassRefs {
    /**
     * Created once at class initialisation, so every getter call returns this same instance.
     */
    @NotNull
    public static final FqName javaClassRef = new FqName("java.lang.Class");

    /**
     * @return the FqName of java.lang.Class
     */
    public static FqName getJavaClassRef() {
        return javaClassRef;
    }
}
