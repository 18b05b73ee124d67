/*
 * A five-field record whose b adds revision, issuer, subject and extensions in that order, then
 * metadata only when it is non-null, and returns them wrapped in an l0_2.
 */
package app.crypto.asn1;

import rg.h0_2;
import rg.l0_2;
import rg.r_2;
import rg.x_2;

public final class CertificateBody extends r_2
{
    public int revision;
    public byte[] issuer;
    public byte[] subject;
    public byte[] extensions;
    public RawBytes metadata;

    @Override
    public x_2 b()
    {
        final rg.f_2 d0 = new rg.f_2();
        d0.a(new rg.o_2(revision));
        d0.a(new h0_2(issuer, 0));
        d0.a(new h0_2(subject, 0));
        d0.a(new h0_2(extensions, 0));
        final RawBytes metadata = this.metadata;
        if(metadata != null) d0.a(new RawBytes(metadata.data));
        final l0_2 DEROctets = new l0_2(d0);
        return DEROctets;
    }
}
