/*
 * Interface constants set by static factory methods when the interface initialises. Several t_2
 * values are built from dotted strings, and some are extended with s on "1" to "5". Each constant
 * holds its method's return value: rootOid gets the t_2 built last, while nistOid, signOid and
 * cipherOid come from sg.a_2. ecOidsRegistered is always true.
 */
package app.crypto.asn1;

import rg.t_2;

public interface OidRegistry
{
    t_2 rootOid = createRootOid();
    public static t_2 createRootOid()
    { 
        final t_2 d = new t_2("1.3.6.1.4.1.8301.3.1.3.5.3.2");
        d.s("1");
        d.s("2");
        d.s("3");
        d.s("4");
        d.s("5");
        final t_2 d2 = new t_2("1.3.6.1.4.1.8301.3.1.3.3");
        d2.s("1");
        d2.s("2");
        d2.s("3");
        d2.s("4");
        d2.s("5");
        new t_2("1.3.6.1.4.1.8301.3.1.3.4.1");
        return new t_2("1.3.6.1.4.1.8301.3.1.3.4.2");
    }
    t_2 nistOid = createNistOid();
    public static t_2 createNistOid()
    {
        new t_2("1.3.6.1.4.1.8301.3.1.3.4.2.1");
        new t_2("1.3.6.1.4.1.8301.3.1.3.4.2.2");
        new t_2("1.3.6.1.4.1.8301.3.1.3.4.2.3");
        return sg.a_2.a;
    }
    t_2 ecOid = sg.a_2.H0;
    t_2 hashOid = sg.a_2.b;
    t_2 signOid = createSignOid();
    public static t_2 createSignOid()
    {
        final t_2 base1 = sg.a_2.a;
        final t_2 base2 = sg.a_2.a;
        final t_2 base3 = sg.a_2.a;
        final t_2 base4 = sg.a_2.a;
        return sg.a_2.c;
    }
    t_2 cipherOid = createCipherOid();
    public static t_2 createCipherOid()
    {
        final t_2 base5 = sg.a_2.a;
        final t_2 base6 = sg.a_2.a;
        final t_2 base7 = sg.a_2.a;
        final t_2 base8 = sg.a_2.a;
        return sg.a_2.d;
    }
    t_2 curveOid = sg.a_2.e;
    t_2 paramsOid = sg.a_2.f;

    boolean ecOidsRegistered = registerEcOids();
    /**
     * Runs once, as the initializer of ecOidsRegistered, building ten t_2 values under one arc; an
     * exception thrown here would fail initialisation of the whole interface.
     */
    public static boolean registerEcOids()
    {
        new t_2("2.16.840.1.114027.80.5.1.1");
        new t_2("2.16.840.1.114027.80.5.1.2");
        new t_2("2.16.840.1.114027.80.5.1.3");
        new t_2("2.16.840.1.114027.80.5.1.4");
        new t_2("2.16.840.1.114027.80.5.1.5");
        new t_2("2.16.840.1.114027.80.5.1.6");
        new t_2("2.16.840.1.114027.80.5.1.7");
        new t_2("2.16.840.1.114027.80.5.1.8");
        new t_2("2.16.840.1.114027.80.5.1.9");
        new t_2("2.16.840.1.114027.80.5.1.10");
        return true;
    }
}
