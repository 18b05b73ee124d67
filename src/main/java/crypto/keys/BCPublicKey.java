/*
 * Public key holding decoded parameters and an algorithm name set by the key factory. Its X.509
 * encoding is computed once and cached in encodedKey. equals and hashCode both work from that
 * encoding, so two keys with the same encoded bytes compare equal.
 */
package crypto.keys;

import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

import security.encoding.KeyEncoder;
import security.params.PublicKeyParams;
import security.util.ArrayCopier;

public final class BCPublicKey implements PublicKey, Key {
    public transient String algorithm;
    /**
     * Null until the first getEncoded call fills it from publicKeyInfo.
     */
    public transient byte[] encodedKey;
    public transient PublicKeyParams publicKeyInfo;

    @Override
    public final String getAlgorithm() {
        return algorithm;
    }

    @Override
    public final byte[] getEncoded() {
        byte[] cached = this.encodedKey;
        // The key is encoded only on first use, and later calls reuse the stored array.
        if (cached == null) {
            this.encodedKey = KeyEncoder.encodePublicKey(this.publicKeyInfo);
        }
        // hand out a copy so callers cannot change the cached encoding
        return ArrayCopier.copy(this.encodedKey);
    }

    @Override
    public final String getFormat() {
        return "X.509";
    }


    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BCPublicKey) {
            return Arrays.equals(getEncoded(), ((BCPublicKey) obj).getEncoded());
        }
        return false;
    }


    @Override
    public final int hashCode() {
        // Goes through getEncoded, so each call hashes a fresh copy of the cached bytes.
        return ArrayCopier.hashOf(getEncoded());
    }
}
