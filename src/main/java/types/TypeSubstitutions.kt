/*
 * Pairs each from.s() element's i(), by position, with c_2.a of the matching to.s() element's q(),
 * and wraps that map in an e0_2.
 */
package types

import nf.e0_2
import nf.f0_2
import sf.c_2
import xe.e_2

object TypeSubstitutions {

    @JvmStatic
    fun buildSubstitution(from: e_2, to: e_2): e0_2 {
        // The parameter counts are read but not compared.
        from.s().size
        to.s().size

        val fromKeys = from.s().map { it.i() }
        val toValues = to.s().map { c_2.a(it.q()) }

        // zip drops unmatched extras from the longer list; a repeated key keeps its last value.
        val map = fromKeys.zip(toValues).toMap()

        return f0_2.a_2.b(f0_2.b, map)
    }
}
