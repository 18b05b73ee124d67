/*
 * Implements Function0: each invoke builds an a_2 from c, the q() value of d's n() result, and
 * e.v(), then returns mapper.b applied to b and that a_2.
 */
package Le;

import kotlin.jvm.functions.Function0;

import nf.K_2;
import nf.d0_2;
import nf.g0_2;

import xe.c0_2;

public final class c_2 implements Function0 {
    public final d_2 a;
    public final c0_2 b;
    public final a_2 c;
    public final d0_2 d;
    public final Ne.j_2 e;

    public c_2(d_2 a, c0_2 b, a_2 c, d0_2 d, Ne.j_2 e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public final Object invoke() {
        g0_2 mapper = this.a.d;
        xe.h_2 descriptor = d.n();
        // type stays null when n() returns null, so the inner a_2.a call gets null there.
        K_2 type = null;
        if (descriptor != null) {
            type = descriptor.q();
        }

        a_2 attributes = a_2.a(
                a_2.a(c, null, false, null, type, 31),
                null,
                e.v(), null, null,
                59);
        return mapper.b(this.b, attributes);
    }
}
