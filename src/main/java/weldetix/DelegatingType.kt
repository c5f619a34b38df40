/*
 * Base for a type that answers its constructor, arguments, nullability, member scope and
 * annotations by asking a delegate. Delegates may themselves be delegating types, and unwrap
 * follows the whole chain to the innermost type.
 */
package weldetix

import weldetix.MemberScope

abstract class DelegatingType : KotlinType() {
    abstract val delegate: KotlinType

    // Follows nested delegating types down to the innermost one.
    final override fun unwrap(): UnwrappedType {
        var type: KotlinType = delegate
        while (type is DelegatingType) {
            type = type.delegate
        }
        // Throws ClassCastException if the innermost non-delegating type is not an UnwrappedType.
        return type as UnwrappedType
    }

    open override fun getConstructor(): TypeConstructor {
        return delegate.getConstructor()
    }

    open override fun getArguments(): List<TypeProjection> {
        return delegate.getArguments()
    }

    open override fun isMarkedNullable(): Boolean {
        return delegate.isMarkedNullable()
    }

    open override fun getMemberScope(): MemberScope {
        return delegate.getMemberScope()
    }

    open override fun toString(): String {
        // Subclasses that report false from isComputed print a placeholder instead of asking the
        // delegate.
        return if (isComputed()) delegate.toString() else "<Not computed yet>"
    }

    open fun isComputed(): Boolean {
        return true
    }

    open override fun getAnnotations(): Annotations {
        return delegate.getAnnotations()
    }
}
