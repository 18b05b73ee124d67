/*
 * Key factory that turns encoded key structures into BCPublicKey and BCPrivateKey objects for a
 * fixed set of six parameter-set identifiers. generatePublic and generatePrivate decode the key
 * info into parameter objects and take the algorithm name from those parameters. engineGetKeySpec
 * turns keys back into X.509 or PKCS#8 encoded specs, and engineTranslateKey accepts only keys of
 * these two classes.
 */
package crypto.keys;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashSet;

import security.asn1.pkcs.PrivateKeyInfo;
import security.asn1.x509.SubjectPublicKeyInfo;
import security.keyfactory.PrivateKeyDecoder;
import security.keyfactory.PublicKeyDecoder;
import security.oid.AlgorithmIds;
import security.params.KeyParameters;
import security.params.PrivateKeyParams;
import security.params.PublicKeyParams;
import security.spi.BaseKeyFactory;
import security.util.NameFormatter;

import text.TextJoiner;

public final class BCKeyFactory extends BaseKeyFactory {


    /**
     * The set is shared by every instance and handed to the base class in the constructor. The
     * static block fills it before any constructor can run.
     */
    public static final HashSet supportedAlgorithms = new HashSet();

    // identifiers of the parameter sets this factory accepts
    static {
        supportedAlgorithms.add(AlgorithmIds.parameterSet1);
        supportedAlgorithms.add(AlgorithmIds.parameterSet2);
        supportedAlgorithms.add(AlgorithmIds.parameterSet3);
        supportedAlgorithms.add(AlgorithmIds.parameterSet4);
        supportedAlgorithms.add(AlgorithmIds.parameterSet5);
        supportedAlgorithms.add(AlgorithmIds.parameterSet6);
    }


    public BCKeyFactory() {
        super(supportedAlgorithms);
    }

    @Override
    public final PublicKey generatePublic(SubjectPublicKeyInfo subjectPublicKeyInfo) throws IOException {
        BCPublicKey publicKey = new BCPublicKey();
        // The decoder's result is cast to PublicKeyParams, so key info that decodes to another
        // parameter type fails with ClassCastException.
        publicKey.publicKeyInfo = (PublicKeyParams) PublicKeyDecoder.decode(subjectPublicKeyInfo);
        // The name comes from the decoded parameters and passes through NameFormatter. encodedKey
        // is left null, so BCPublicKey builds the encoding lazily on its first getEncoded call.
        publicKey.algorithm = NameFormatter.format(((KeyParameters) publicKey.publicKeyInfo.parameters).name);
        return publicKey;
    }

    @Override
    public final PrivateKey generatePrivate(PrivateKeyInfo keyInfo) throws IOException {
        BCPrivateKey privateKey = new BCPrivateKey();
        // The attributes are kept on the key so that BCPrivateKey can write them back into the
        // PKCS#8 encoding it rebuilds in getEncoded.
        privateKey.attributes = keyInfo.attributes;
        privateKey.privateKeyInfo = (PrivateKeyParams) PrivateKeyDecoder.decode(keyInfo);
        privateKey.algorithm = NameFormatter.format(((KeyParameters) privateKey.privateKeyInfo.parameters).name);
        return privateKey;
    }

    @Override
    public final KeySpec engineGetKeySpec(Key key, Class cls) throws InvalidKeySpecException {
        // A private key converts only to a PKCS#8 spec and a public key only to an X.509 spec. For
        // example, a BCPublicKey with PKCS8EncodedKeySpec.class skips the X.509 branch and reaches
        // the unknown-specification exception at the end.
        if (key instanceof BCPrivateKey) {
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new PKCS8EncodedKeySpec(((BCPrivateKey) key).getEncoded());
            }
        } else {
            if (!(key instanceof BCPublicKey)) {
                throw new InvalidKeySpecException("Unsupported key type: " + key.getClass() + ".");
            }
            if (X509EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new X509EncodedKeySpec(((BCPublicKey) key).getEncoded());
            }
        }
        throw new InvalidKeySpecException(TextJoiner.join("Unknown key specification: ", cls, "."));
    }

    @Override
    public final Key engineTranslateKey(Key key) throws InvalidKeyException {
        if (key instanceof BCPrivateKey) {
            return key;
        }
        if (key instanceof BCPublicKey) {
            return key;
        }
        throw new InvalidKeyException("Unsupported key type");
    }
}
