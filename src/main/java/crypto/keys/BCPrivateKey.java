/*
 * Private key whose state is the decoded parameters, the algorithm name and optional attributes,
 * all filled in by the key factory. The PKCS#8 encoding is rebuilt from these on every getEncoded
 * call, and equality and hashing compare that encoding.
 */
package crypto.keys;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

import security.asn1.AttributeSet;
import security.encoding.KeyEncoder;
import security.params.PrivateKeyParams;
import security.util.ArrayCopier;

public final class BCPrivateKey implements PrivateKey, Key {
    /**
     * All three fields are transient, so Java serialization keeps none of them.
     */
    public transient PrivateKeyParams privateKeyInfo;
    public transient String algorithm;
    public transient AttributeSet attributes;

    @Override
    public final String getAlgorithm() {
        return algorithm;
    }

    @Override
    public final byte[] getEncoded() {
        try {
            return KeyEncoder.toPrivateKeyInfo(privateKeyInfo, attributes).getEncoded();
        } catch (IOException e) {
            // If the encoding fails, the method returns null instead of throwing.
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "PKCS#8";
    }


    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BCPrivateKey) {
            return Arrays.equals(getEncoded(), ((BCPrivateKey) obj).getEncoded());
        }
        return false;
    }


    @Override
    public final int hashCode() {
        // Hashing re-encodes the key on each call, so it matches equals, which compares the same
        // encodings.
        return ArrayCopier.hashOf(getEncoded());
    }
}
