/*
 * Creates a fixed set of identifier values when the interface is initialized, interning many of
 * them and deriving some from a common prefix with branch.
 */
package security.asn1.x509;

import asn1.SymbolSpec;

public interface X509ObjectIdentifiers {
    /**
     * Neither field is a compile-time constant, because each is set by a method call, so reading
     * either one triggers interface initialization, which runs initZero and then registerOids in
     * textual order.
     */
    int ZERO = initZero();

    static int initZero() {
        return 0;
    }

    boolean oidsReady = registerOids();

    static boolean registerOids() {
        new SymbolSpec("2.5.4.3").intern();
        new SymbolSpec("2.5.4.6").intern();
        new SymbolSpec("2.5.4.7").intern();
        new SymbolSpec("2.5.4.8").intern();
        new SymbolSpec("2.5.4.10").intern();
        new SymbolSpec("2.5.4.11").intern();
        new SymbolSpec("2.5.4.20").intern();
        new SymbolSpec("2.5.4.41").intern();
        new SymbolSpec("2.5.4.97").intern();

        new SymbolSpec("1.3.14.3.2.26").intern();

        new SymbolSpec("1.3.36.3.2.1").intern();
        new SymbolSpec("1.3.36.3.3.1.2").intern();

        new SymbolSpec("2.5.8.1.1").intern();

        final SymbolSpec pkix = new SymbolSpec("1.3.6.1.5.5.7");
        pkix.branch("6.30");
        pkix.branch("6.31");
        pkix.branch("6.32");
        pkix.branch("6.33");
        pkix.branch("1");

        new SymbolSpec("2.5.29");

        // id_ad is itself made with branch from pkix, and its two children are interned here.
        final SymbolSpec id_ad = pkix.branch("48");
        id_ad.branch("2").intern();
        id_ad.branch("1").intern();

        new SymbolSpec("1.2.840.113533.7.66.13");

        return true;
    }
}
