/*
 * Implements the platform RSAPrivateKey interface, reporting the PKCS#8 format and returning null
 * for both modulus and private exponent. getEncoded fills a fresh ug.c_2, giving field a its own
 * zero and the other six fields the shared ZERO. It then hands that object's b() output to ug.b_2
 * and returns what h() yields.
 */
package app.crypto.keys;

import java.math.BigInteger;
import java.security.interfaces.RSAPrivateKey;

import xh.e_2;

public final class PkcsPrivateKey
    implements RSAPrivateKey
{
    /**
     * Set once in the static block and reused for six fields of every structure that getEncoded
     * builds.
     */
    public static final BigInteger ZERO;

    public final boolean equals(Object obj)
    {
        // Any object that is not an RSAPrivateKey is rejected before any field is read.
        if(!(obj instanceof RSAPrivateKey))
            return false;
        if(obj != this)
        {
            ((RSAPrivateKey)obj).getModulus();
            throw null;
        }
        return true;
    }

    public final String getAlgorithm()
    {
        throw null;
    }

    public final byte[] getEncoded()
    {
        ug.c_2 keyStructure = new ug.c_2();
        keyStructure.a = BigInteger.valueOf(0L);
        BigInteger zero = ZERO;
        keyStructure.b = zero;
        keyStructure.c = zero;
        keyStructure.d = zero;
        keyStructure.e = zero;
        keyStructure.f = zero;
        keyStructure.g = zero;
        byte encoded[] = null;
        try
        {
            encoded = (new ug.b_2(null, keyStructure.b(), null, null)).h();
        }
        catch(Exception e)
        {
            // encoding failures yield null
        }
        // Null comes back both when h() itself yields null and when any Exception is caught during
        // encoding.
        return encoded;
    }

    public final String getFormat()
    {
        return "PKCS#8";
    }

    public final BigInteger getModulus()
    {
        return null;
    }

    public final BigInteger getPrivateExponent()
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

    static 
    {
        ZERO = BigInteger.valueOf(0L);
    }
}
