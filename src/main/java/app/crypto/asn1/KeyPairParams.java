/*
 * Two byte arrays, read by getInstance by position (modulus at 0, exponent at 1, each through
 * xh.a_2.a) and written back by b in the same order; getInstance returns null for null input.
 */
package app.crypto.asn1;

import rg.A_2;
import rg.h0_2;
import rg.l0_2;
import rg.r_2;
import rg.u_2;
import rg.x_2;

public final class KeyPairParams extends r_2
{
    public byte[] modulus;
    public byte[] exponent;
    public static KeyPairParams getInstance(final x_2 obj)
    {
        if (obj != null)
        {
            final A_2 holder = A_2.u(obj);
            final KeyPairParams parameters = new KeyPairParams();
            parameters.modulus = xh.a_2.a(u_2.s(holder.v(0)).a);
            parameters.exponent = xh.a_2.a(u_2.s(holder.v(1)).a);
            return parameters;
        }
        return null;
    }
    @Override
    public x_2 b()
    {
        final rg.f_2 d0 = new rg.f_2();
        d0.a(new h0_2(modulus, 0));
        d0.a(new h0_2(exponent, 0));
        final l0_2 DEROctets = new l0_2(d0);
        return DEROctets;
    }
}
