/*
 * Finds the type that an inline class type stands for by recursion. Each step either reads an
 * explicit underlying representation or substitutes the inline class's underlying type. A shared
 * set of visited constructors stops cycles.
 */
package weldetix

import typesystem.KotlinTypeMarker
import typesystem.SimpleTypeMarker
import typesystem.TypeConstructorMarker

fun TypeSystemContext.computeUnderlyingType(inlineClassType: KotlinTypeMarker): KotlinTypeMarker? {
    return unwrapRecursive(this, inlineClassType, hashSetOf())
}

private fun unwrapRecursive(
    context: TypeSystemContext,
    type: KotlinTypeMarker,
    visitedTypes: HashSet<TypeConstructorMarker>
): KotlinTypeMarker? = with(context) {
    val typeConstructor = type.typeConstructor()
    // A constructor already seen means a cycle, so null is returned and each caller up the chain
    // returns null too.
    if (!visitedTypes.add(typeConstructor)) return null

    val underlyingType: KotlinTypeMarker
    val substitutionResult: KotlinTypeMarker

    val underlyingTypeRepresentation = getUnderlyingTypeOf(typeConstructor)
    if (underlyingTypeRepresentation != null) {
        val underlyingPropertyType = underlyingTypeRepresentation.getTypeFromUnderlying()

        substitutionResult = unwrapRecursive(context, underlyingPropertyType, visitedTypes) ?: return null

        // True when the declared underlying type is itself an inline class or a stub type.
        val isDependent =
            underlyingPropertyType.typeConstructor().isInlineClass() ||
                    underlyingPropertyType is SimpleTypeMarker && underlyingPropertyType.isStubType()

        // A stub result for a nullable type falls back to the declared underlying type, made nullable.
        if (
            substitutionResult is SimpleTypeMarker && substitutionResult.isStubType() && type.isNullableType() && isDependent
        ) return underlyingPropertyType.makeNullable()

        // A primitive type whose result is not nullable gets a nullable result.
        if (!substitutionResult.isNullableType() && isPrimitiveType(type)) {
            return substitutionResult.makeNullable()
        }
    } else {
        // Base case: a type that is not an inline class stands for itself.
        if (!typeConstructor.isInlineClass()) return type

        underlyingType = getSubstitutedUnderlyingType(type) ?: return null
        substitutionResult = unwrapRecursive(context, underlyingType, visitedTypes) ?: return null

        // For a nullable inline type the result must stay nullable, e.g. an underlying
        // non-nullable Int gives Int?, while an already nullable or stub result keeps the inline
        // type itself.
        if (type.isNullableType()) {
            if (substitutionResult.isNullableType() || substitutionResult is SimpleTypeMarker && substitutionResult.isStubType()) return type

            return substitutionResult.makeNullable()
        }
    }

    return substitutionResult
}
