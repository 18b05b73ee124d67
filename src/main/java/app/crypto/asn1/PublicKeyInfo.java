/*
 * Pairs an integer algorithm id with vg.a_2 key parameters. The vg.a_2 constructor fixes the id at
 * 0. The holder constructor reads the id from element 0 and the parameters from element 1, and b
 * writes them back in that order. getInstance returns a PublicKeyInfo as it is, wraps other
 * objects through A_2.u, and returns null for null.
 */
package app.crypto.asn1;

import rg.A_2;
import rg.l0_2;
import rg.r_2;
import rg.x_2;

public final class PublicKeyInfo extends r_2
{
    public final rg.o_2 algorithmId;
    public final vg.a_2 keyParams;
    public PublicKeyInfo(final vg.a_2 keyInfo)
    {
        this.algorithmId = new rg.o_2(0L);
        this.keyParams = keyInfo;
    }
    public PublicKeyInfo(final A_2 holder)
    {
        this.algorithmId = rg.o_2.s(holder.v(0));
        this.keyParams = vg.a_2.i(holder.v(1));
    }
    public static final PublicKeyInfo getInstance(final Object obj)
    {
        if (obj instanceof PublicKeyInfo)
        {
            return (PublicKeyInfo)obj;
        }
        if (obj != null)
        {
            return new PublicKeyInfo(A_2.u(obj));
        }
        return null;
    }
    @Override
    public x_2 b()
    {
        final rg.f_2 d0 = new rg.f_2();
        d0.a(algorithmId);
        d0.a(this.keyParams);
        final l0_2 DEROctets = new l0_2(d0);
        return DEROctets;
    }
}
