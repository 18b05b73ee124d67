/*
 * Finds the class a classifier or type erases to. A class is returned as is, and a type parameter
 * resolves through its first class-kind bound, otherwise its first bound, otherwise Any. Anything
 * else throws P_2.
 */
package app.reflect.jvm

import oe.d_2
import oe.e_2
import oe.o_2
import oe.p_2
import re.M_2
import re.P_2
import xe.f_2

public fun e_2.erasureOfClassifier(): d_2<*> =
    when (this) {
        is d_2<*> -> this
        is p_2 -> {
            val bounds = this.upperBounds

            // Prefer the first bound that is a class rather than an interface or annotation
            val firstBound = bounds.firstOrNull { type ->
                val descriptor = (type as M_2).a.J0().n() as? xe.e_2
                descriptor != null && descriptor.f() != f_2.INTERFACE && descriptor.f() != f_2.ANNOTATION_CLASS
            } ?: bounds.firstOrNull()

            // A bound is erased recursively, so a parameter bounded by another parameter resolves
            // through that one.
            firstBound?.erasureOfType() ?: Any::class
        }
        else -> throw P_2("Cannot calculate JVM erasure for type: $this")
    }

public fun o_2.erasureOfType(): d_2<*> {
    val classifier = this.g() ?: throw P_2("Cannot calculate JVM erasure for type: $this")
    return classifier.erasureOfClassifier()
}
