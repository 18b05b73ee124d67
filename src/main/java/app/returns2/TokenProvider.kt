/*
 * Overrides a to ignore its argument and return a new s_2 on each call.
 */
package app.returns2

import a9.a_2
import a9.i_2
import a9.s_2

class TokenProvider : a_2() {
    override fun a(p0: i_2): s_2 {
        return s_2()
    }

}
