/*
 * Holds one byte array, which b emits as the only element of an l0_2; the no-argument constructor
 * leaves it null.
 */
package app.crypto.asn1;

import rg.h0_2;
import rg.l0_2;
import rg.r_2;
import rg.x_2;

public final class RawBytes extends r_2
{
    public byte[] data;
    public RawBytes()
    {
    }
    public RawBytes(final byte[] data)
    {
        this.data = data;
    }
    @Override
    public x_2 b()
    {
        final rg.f_2 d0 = new rg.f_2();
        d0.a(new h0_2(data, 0));
        final l0_2 DEROctets = new l0_2(d0);
        return DEROctets;
    }
}
