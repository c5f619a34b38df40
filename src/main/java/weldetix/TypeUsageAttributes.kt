/*
 * Holds how a type is used, the type parameters already visited and its attributes, as public JVM
 * fields that can be read directly without accessors.
 */
package weldetix

import descriptors.TypeParameterDescriptor

// The members of this base class always throw.
open class TypeUsageAttributes(
        @JvmField public val howThisTypeIsUsed: TypeUsage,
        @JvmField public val visitedTypeParameters: Set<TypeParameterDescriptor>?,
        @JvmField public val capabilities: TypeAttributes?
        ) {

    /**
     * hashCode throws as well, so hashing an instance fails unless a subclass overrides it.
     */
    public override fun hashCode(): Int {
        throw NullPointerException()
    }

    open public fun capabilities(): TypeAttributes? {
        throw NullPointerException()
    }

    open public fun howThisTypeIsUsed(): TypeUsage {
        throw NullPointerException()
    }

    open public fun visitedTypeParameters(): Set<TypeParameterDescriptor>? {
        throw NullPointerException()
    }

    /**
     * Subclasses must override this to get a copy that includes the given parameter.
     */
    open public fun withTypeParameter(typeParameter: TypeParameterDescriptor): TypeUsageAttributes {
        throw NullPointerException()
    }

}
