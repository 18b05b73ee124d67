/*
 * Wraps one byte array. getInstance returns a KeyData as it is. For any other non-null object it
 * builds a new one from element 0 of an A_2 holder, through xh.a_2.a. For null it returns null. b
 * emits the array alone.
 */
package app.crypto.asn1;

import rg.A_2;
import rg.h0_2;
import rg.l0_2;
import rg.r_2;
import rg.u_2;
import rg.x_2;

public final class KeyData extends r_2
{
    public byte[] keyBytes;
    public KeyData()
    {
    }
    public static KeyData getInstance(final rg.e_2 obj)
    {
        if (obj instanceof KeyData)
        {
            return (KeyData)obj;
        }
        if (obj != null)
        {
            final A_2 holder = A_2.u(obj);
            final KeyData parameters = new KeyData();
            parameters.keyBytes = xh.a_2.a(u_2.s(holder.v(0)).a);
            return parameters;
        }
        return null;
    }
    public KeyData(final byte[] keyBytes)
    {
        this.keyBytes = keyBytes;
    }
    @Override
    public x_2 b()
    {
        final rg.f_2 d0 = new rg.f_2();
        d0.a(new h0_2(keyBytes, 0));
        final l0_2 DEROctets = new l0_2(d0);
        return DEROctets;
    }
}
