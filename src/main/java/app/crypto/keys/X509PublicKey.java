/*
 * Implements RSAPublicKey, reporting the X.509 format with a null modulus and a null public
 * exponent. getEncoded wraps a new ug.d_2 in vg.b_2 and returns the bytes from h(), or null if
 * that throws. Loading the class builds a vg.a_2 from two shared constants.
 */
package app.crypto.keys;

import java.math.BigInteger;
import java.security.interfaces.RSAPublicKey;

import rg.f0_2;

import ug.d_2;

import xh.e_2;

public final class X509PublicKey
    implements RSAPublicKey
{
    /**
     * Runs once, when the class is first initialized, before any key method can run.
     */
    static
    {
        new vg.a_2(ug.a_2.a, f0_2.a);
    }

    public final boolean equals(Object obj)
    {
        // Identity is checked first, so a key equals itself without any field being read.
        if(obj == this)
            return true;
        if(obj instanceof RSAPublicKey)
        {
            ((RSAPublicKey)obj).getModulus();
            throw null;
        } else
        {
            return false;
        }
    }

    public final String getAlgorithm()
    {
        throw null;
    }

    public final byte[] getEncoded()
    {
        d_2 keyStructure = new d_2();
        byte encoded[] = null;
        try
        {
            encoded = (new vg.b_2(null, keyStructure)).h();
        }
        catch(Exception e)
        {
            // encoding failures yield null
        }
        return encoded;
    }

    public final String getFormat()
    {
        return "X.509";
    }

    public final BigInteger getModulus()
    {
        return null;
    }

    public final BigInteger getPublicExponent()
    {
        return null;
    }

    public final int hashCode()
    {
        throw null;
    }

    public final String toString()
    {
        int utilState = e_2.a;
        int keyState = KeyConstants.NONE;
        throw null;
    }

}
