/*
 * Hooks called during type alias expansion for type arguments, annotations, alias arguments and
 * aliases, so a caller can observe or check each step.
 */
package weldetix

import app.annotations.AnnotationDescriptor
import descriptors.TypeAliasDescriptor
import descriptors.TypeParameterDescriptor

interface TypeAliasExpansionReporter {
    /**
     * Ignores all four events, for callers that need no reports.
     */
    object NoOpReporter: TypeAliasExpansionReporter{
        override fun onTypeArgument(substitutor: TypeSubstitutor, unsubstitutedArgument: KotlinType, argument: KotlinType, typeParameter: TypeParameterDescriptor) {}

        override fun onAnnotation(annotation: AnnotationDescriptor) {}

        override fun onTypeAliasArgument(typeAlias: TypeAliasDescriptor, typeParameter: TypeParameterDescriptor?, substitutedArgument: KotlinType) {}

        override fun onTypeAlias(typeAlias: TypeAliasDescriptor) {}
    }

    /**
     * Receives the substitutor, the argument before and after substitution, and its type
     * parameter.
     */
    fun onTypeArgument(substitutor: TypeSubstitutor, unsubstitutedArgument: KotlinType, argument: KotlinType, typeParameter: TypeParameterDescriptor)

    fun onAnnotation(annotation: AnnotationDescriptor)

    /**
     * The type parameter may be null, so implementations must handle a missing parameter.
     */
    fun onTypeAliasArgument(typeAlias: TypeAliasDescriptor,
                            typeParameter: TypeParameterDescriptor?,
                            substitutedArgument: KotlinType)

    fun onTypeAlias(typeAlias: TypeAliasDescriptor)
}
