/*
 * b adds version, signature and digest. Only when extra is set does it append a new KeyPairBlock
 * whose two arrays are extra's arrays passed through xh.a_2.a; the held extra instance itself is
 * never added.
 */
package app.crypto.asn1;

import rg.h0_2;
import rg.l0_2;
import rg.r_2;
import rg.x_2;

public final class SignedBlock extends r_2
{
    public int version;
    public byte[] signature;
    public byte[] digest;
    public KeyPairBlock extra;// optional
    @Override
    public x_2 b()
    {
        final rg.f_2 d0 = new rg.f_2();
        d0.a(new rg.o_2(version));
        d0.a(new h0_2(signature, 0));
        d0.a(new h0_2(digest, 0));
        final KeyPairBlock extra = this.extra;
        if(extra != null)
        {
            final byte[] firstCopy = xh.a_2.a(extra.firstBytes);
            final byte[] secondCopy = xh.a_2.a(extra.secondBytes);
            final KeyPairBlock copy = new KeyPairBlock();
            copy.firstBytes = firstCopy;
            copy.secondBytes = secondCopy;
            d0.a(copy);
        }
        final l0_2 DEROctets = new l0_2(d0);
        return DEROctets;
    }
}
