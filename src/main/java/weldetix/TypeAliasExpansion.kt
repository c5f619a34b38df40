/*
 * Records one level of type alias expansion: the alias, its arguments and a map from alias type
 * parameters to those arguments, linked to the expansion it is nested in.
 */
package weldetix

import descriptors.TypeAliasDescriptor
import descriptors.TypeParameterDescriptor

class TypeAliasExpansion private constructor(
        private val parent: TypeAliasExpansion?,
        val descriptor: TypeAliasDescriptor,
        val arguments: List<TypeProjection>,
        private val mapping: Map<TypeParameterDescriptor, TypeProjection>
) {
    companion object {

        fun create(parent: TypeAliasExpansion?,
                   typeAliasDescriptor: TypeAliasDescriptor,
                   arguments: List<TypeProjection>): TypeAliasExpansion {
            // Keys use each parameter's original so lookups by original descriptor match.
            val typeParameters: List<TypeParameterDescriptor> = typeAliasDescriptor.getTypeConstructor().getParameters().map { parameterDescriptor ->
                parameterDescriptor.original
            }
            // zip stops at the shorter list, so surplus parameters or arguments get no mapping.
            return TypeAliasExpansion(parent, typeAliasDescriptor, arguments,
                    typeParameters.zip(arguments).toMap())
        }
    }

    fun getReplacement(constructor: TypeConstructor): TypeProjection? {
        val descriptor = constructor.getDeclarationDescriptor()
        // Null for constructors that are not type parameters and for unmapped parameters.
        return if (descriptor is TypeParameterDescriptor) mapping.get(descriptor) else null
    }

    fun hasDescriptor(descriptor: TypeAliasDescriptor): Boolean {
        // Walks the parent chain, so an alias already expanded at any enclosing level is found.
        return (this.descriptor == descriptor || (parent != null && parent.hasDescriptor(descriptor)))
    }
}
