/*
 * A record of seven fields. b adds version and the five byte arrays in declaration order. It
 * appends parameters only when parameters is non-null, and then it adds a new KeyData built from
 * xh.a_2.a of parameters.keyBytes, not the held instance.
 */
package app.crypto.asn1;

import rg.h0_2;
import rg.l0_2;
import rg.r_2;
import rg.x_2;

public final class CertificateHeader extends r_2
{
    public int version;
    public byte[] publicKey;
    public byte[] signature;
    public byte[] seed;
    public byte[] prime;
    public byte[] generator;
    public KeyData parameters;// optional

    @Override
    public final x_2 b()
    {
        final rg.f_2 d0 = new rg.f_2();
        d0.a(new rg.o_2(version));
        d0.a(new h0_2(publicKey, 0));
        d0.a(new h0_2(signature, 0));
        d0.a(new h0_2(seed, 0));
        d0.a(new h0_2(prime, 0));
        d0.a(new h0_2(generator, 0));
        final KeyData parameters = this.parameters;
        if(parameters != null) d0.a(new KeyData(xh.a_2.a(parameters.keyBytes)));//optional
        final l0_2 DEROctets = new l0_2(d0);
        return DEROctets;
    }
}
