/*
 * Models an algorithm identifier as an object identifier plus optional parameters, and converts it
 * to and from a generic encodable structure. getInstance accepts an existing instance, or a
 * structure of one or two elements read in order. toASN1Primitive writes the same fields back in
 * the same order. Absent parameters stay null and are omitted on output, so a one-element input
 * converts back to one element.
 */
package security.asn1.x509;

import asn1.ECardViewModel;
import asn1.Asn1Encodable;
import asn1.SearchBox;
import asn1.AddressFormPresenter;
import asn1.Asn1Object;
import asn1.SymbolSpec;
import asn1.Asn1Primitive;

public final class AlgorithmIdentifier extends Asn1Object {
    public SymbolSpec algorithm;
    public Asn1Encodable parameters;

    public AlgorithmIdentifier(final SymbolSpec algorithm) {
        this.algorithm = algorithm;
    }

    /**
     * Returns the argument itself when it is already an AlgorithmIdentifier, null for null, and
     * otherwise a new instance; a structure with fewer than one or more than two elements throws
     * IllegalArgumentException.
     */
    public static AlgorithmIdentifier getInstance(final Object obj) {
        if (obj instanceof AlgorithmIdentifier) {
            return (AlgorithmIdentifier) obj;
        }

        if (obj != null) {
            final ECardViewModel asn1Object = ECardViewModel.getInstance(obj);
            AlgorithmIdentifier id;
            id = new AlgorithmIdentifier();

            if (asn1Object.size() < 1 || asn1Object.size() > 2) {
                throw new IllegalArgumentException("Bad sequence size: " + asn1Object.size());
            }

            // The first element must be an identifier or encode to one
            final Asn1Encodable first = asn1Object.getObjectAt(0);
            SymbolSpec oid;
            // A first element that is not yet a SymbolSpec is converted with toASN1Primitive and
            // must yield one; a null first element takes the else branch and leaves algorithm
            // null.
            if (first != null && !(first instanceof SymbolSpec)) {
                final Asn1Primitive primitive = first.toASN1Primitive();
                if (!(primitive instanceof SymbolSpec)) {
                    throw new IllegalArgumentException(
                            "illegal object in getInstance: ".concat(first.getClass().getName()));
                }
                oid = (SymbolSpec) primitive;
            } else {
                oid = (SymbolSpec) first;
            }
            id.algorithm = oid;

            if (asn1Object.size() == 2) {
                id.parameters = asn1Object.getObjectAt(1);
            } else {
                id.parameters = null;
            }

            return id;
        }

        return null;
    }

    @Override
    public final Asn1Primitive toASN1Primitive() {
        final SearchBox v = new SearchBox(2);

        v.add(algorithm);

        // parameters is written only when set, so the output holds one element or two, matching
        // the sizes getInstance accepts.
        if (parameters != null) {
            v.add(parameters);
        }

        return new AddressFormPresenter(v);
    }

    /**
     * parameters is typed Asn1Object here, while getInstance may store any Asn1Encodable in the
     * same field.
     */
    public AlgorithmIdentifier(final SymbolSpec algorithm, final Asn1Object parameters) {
        this.algorithm = algorithm;
        this.parameters = parameters;
    }

    public AlgorithmIdentifier() {}

}
