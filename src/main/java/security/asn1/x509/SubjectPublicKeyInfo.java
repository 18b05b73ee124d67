/*
 * Pairs an AlgorithmIdentifier with a public key held as a bit string, reading and writing them as
 * a two-element structure with the algorithm first. Constructors wrap raw key bytes, or the
 * encoding of a key object, in an AddressApi. parsePublicKey decodes those bytes back into a
 * primitive.
 */
package security.asn1.x509;

import java.io.IOException;
import java.util.Enumeration;

import asn1.ECardViewModel;
import asn1.AddressApi;
import asn1.SearchBox;
import asn1.AddressFormPresenter;
import asn1.Asn1Object;
import asn1.Asn1Primitive;
import asn1.Asn1BitString;

public final class SubjectPublicKeyInfo extends Asn1Object {
    public Asn1BitString publicKey;
    public AlgorithmIdentifier algorithm;

    public SubjectPublicKeyInfo(final AlgorithmIdentifier algorithm,
                                final Asn1Object publicKey) throws IOException {
        // The key object is encoded first, so a failure to encode surfaces as IOException from
        // this constructor.
        this.publicKey = new AddressApi(publicKey.toASN1Primitive().getEncoded(), 0);
        this.algorithm = algorithm;
    }

    /**
     * Exactly two elements are accepted. The first is read through
     * AlgorithmIdentifier.getInstance, so its size and element rules apply, and the second is read
     * as a bit string. Null gives null, and an existing instance is returned as is.
     */
    public static SubjectPublicKeyInfo getInstance(final Object obj) {
        if (obj instanceof SubjectPublicKeyInfo) {
            return (SubjectPublicKeyInfo) obj;
        }

        if (obj != null) {
            final ECardViewModel seq = ECardViewModel.getInstance(obj);
            SubjectPublicKeyInfo result;
            result = new SubjectPublicKeyInfo();

            if (seq.size() != 2) {
                throw new IllegalArgumentException("Bad sequence size: " + seq.size());
            }

            final Enumeration it = seq.getObjects();

            result.algorithm = AlgorithmIdentifier.getInstance(it.nextElement());
            result.publicKey = Asn1BitString.getInstance(it.nextElement());

            return result;
        }

        return null;
    }

    @Override
    public final Asn1Primitive toASN1Primitive() {
        final SearchBox v = new SearchBox(2);

        // Written in the same order that getInstance reads them, algorithm before key.
        v.add(algorithm);
        v.add(publicKey);

        return new AddressFormPresenter(v);
    }

    /**
     * Treats the bit string's octets as one encoded primitive; bytes that do not parse as one
     * raise IOException.
     */
    public final Asn1Primitive parsePublicKey() throws IOException {
        return Asn1Primitive.fromByteArray(publicKey.getOctets());
    }

    public SubjectPublicKeyInfo(final AlgorithmIdentifier algorithm, final byte[] publicKey) {
        this.publicKey = new AddressApi(publicKey, 0);
        this.algorithm = algorithm;
    }

    public SubjectPublicKeyInfo() {}

}
