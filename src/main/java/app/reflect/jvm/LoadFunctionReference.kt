/*
 * Singleton two-argument function reference that passes its i_2 argument to D_2.e and returns the
 * result.
 */
package app.reflect.jvm

import Re.i_2
import jf.D_2
import kotlin.jvm.internal.p_2

object LoadFunctionReference : p_2(2, D_2::class.java, "loadFunction", "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;", 0), Function2<D_2, i_2, Any> {
    override fun invoke(p1: D_2, p2: i_2): Any {
        return p1.e(p2)
    }
}
