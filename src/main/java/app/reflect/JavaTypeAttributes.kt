/*
 * Bundles the attributes of a Java type use as one immutable value: how the type is used, its
 * flexibility, rawness, whether it is for an annotation parameter, visited type parameters and a
 * default type. copy and withFlexibility return new instances that always keep howThisTypeIsUsed
 * and isForAnnotationParameter unchanged.
 */
package app.reflect

import descriptors.TypeParameterDescriptor
import types.SimpleType
import types.TypeUsage

class JavaTypeAttributes(
    val howThisTypeIsUsed: TypeUsage,
    val flexibility: TypeFlexibility = TypeFlexibility.INFLEXIBLE,
    val isRaw: Boolean = false,
    val isForAnnotationParameter: Boolean = false,
    visitedTypeParameters: Set<TypeParameterDescriptor>? = null,
    val defaultType: SimpleType? = null
) {

    val visitedTypeParameters: Set<TypeParameterDescriptor>? = visitedTypeParameters
        get() = field

    fun withFlexibility(flexibility: TypeFlexibility) = copy(flexibility = flexibility)

    fun copy(
        flexibility: TypeFlexibility = this.flexibility,
        isRaw: Boolean = this.isRaw,
        visitedTypeParameters: Set<TypeParameterDescriptor>? = this.visitedTypeParameters,
        defaultType: SimpleType? = this.defaultType
    ) = JavaTypeAttributes(
        howThisTypeIsUsed,
        flexibility,
        isRaw,
        isForAnnotationParameter,
        visitedTypeParameters,
        defaultType
    )

    /**
     * visitedTypeParameters is left out, so two instances that differ only in visited parameters
     * are equal; hashCode omits it too, which keeps the two consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is JavaTypeAttributes) return false

        return other.defaultType == defaultType &&
                other.howThisTypeIsUsed == howThisTypeIsUsed &&
                other.flexibility == flexibility &&
                other.isRaw == isRaw &&
                other.isForAnnotationParameter == isForAnnotationParameter
    }

    override fun hashCode(): Int {
        var result = defaultType?.hashCode() ?: 0
        // Each step computes result + 31 * result + x, that is 32 * result + x; for example, a
        // prior result of 2 and a field hash of 5 give 2 + 62 + 5 = 69.
        result += 31 * result + howThisTypeIsUsed.hashCode()
        result += 31 * result + flexibility.hashCode()
        result += 31 * result + (if (isRaw) 1 else 0)
        result += 31 * result + (if (isForAnnotationParameter) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "JavaTypeAttributes(" +
                "howThisTypeIsUsed=$howThisTypeIsUsed, " +
                "flexibility=$flexibility, " +
                "isRaw=$isRaw, " +
                "isForAnnotationParameter=$isForAnnotationParameter, " +
                "visitedTypeParameters=$visitedTypeParameters, " +
                "defaultType=$defaultType)"
    }
}
